/*
 * Exercises the goods screens against the stub server: zone and tab lists with categories, sorts
 * and paging, search, the goods detail with its purchase records, both announced lists and a
 * draw's computation detail. Lists are compared by the titles in their adapters. buy and call use
 * the server's API directly, as user 3, to create records the detail then pages through.
 * setDrawWait(0) makes the server draw a sold-out goods at once, which the last two tests rely on.
 */
package com.renbera.app.ui.goods;

import static com.renbera.app.Screens.opened;
import static com.renbera.app.Screens.row;
import static com.renbera.app.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renbera.app.R;
import com.renbera.app.Screens;
import com.renbera.app.entity.HomeGoodsItem;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.ui.main.MainActivity;
import com.renbera.app.widget.view.HeaderLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Issue 5, jobs 2-6: goods lists, search, detail, computation detail, announced lists; the draw rule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopJobsTest {
    @Rule
    public final Screens.Server server = new Screens.Server();

    /** Another customer (user 3) buys one share of the goods, times times, through the server's API. */
    private static void buy(String goods, int times) throws Exception {
        // Login goes out with uid 0 and no token; the id and token it returns sign every later
        // call.
        JsonObject me = call("login", "0", "", "{\"username\":\"13800000003\",\"password\":\"123456\"}");
        String uid = me.get("id").getAsString(), token = me.get("token").getAsString();
        for (int i = 0; i < times; i++) {
            // Each pass orders one share with cid 0 and pays for it with paymethod 1, so each pass
            // adds one single-share record.
            String order = call("oneordersave", uid, token, "{\"shoppingcart\":[{\"id\":\"" + goods + "\",\"number\":1}],"
                    + "\"uid\":\"" + uid + "\",\"cid\":0}").get("ordernumber").getAsString();
            call("paymethod", uid, token, "{\"ordernumber\":\"" + order + "\",\"paymethod\":1,\"uid\":\"" + uid + "\"}");
        }
    }

    /**
     * Posts a JSON body to base_url plus path holding the uid, the current time in milliseconds, a
     * sign from EncryptionUtils over path, time, uid and token joined in that order, and t
     * inserted as raw JSON. Any reply code but 200 fails the test with the whole reply as its
     * message; otherwise the data object is returned.
     */
    private static JsonObject call(String path, String uid, String token, String t) throws Exception {
        long time = System.currentTimeMillis();
        HttpURLConnection http = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication().getString(R.string.base_url)
                + path).openConnection();
        http.setDoOutput(true);
        http.getOutputStream().write(("{\"uid\":\"" + uid + "\",\"time\":" + time + ",\"sign\":\""
                + EncryptionUtils.encrypt(path + time + uid + token) + "\",\"t\":" + t + "}").getBytes(StandardCharsets.UTF_8));
        JsonObject reply = new JsonParser().parse(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject();
        assertEquals(reply.toString(), "200", reply.get("code").getAsString());
        return reply.getAsJsonObject("data");
    }

    /** The titles of the goods the list holds, in order. */
    @SuppressWarnings("unchecked")
    private static String titles(RecyclerView goods) {
        StringBuilder out = new StringBuilder();
        // Titles come from the adapter's data rather than its views, so rows not yet on screen
        // count too. Each title ends in '|', so splitting gives the item count, except that an
        // empty list still splits into one element.
        for (HomeGoodsItem item : ((BaseQuickAdapter<HomeGoodsItem>) goods.getAdapter()).getData()) {
            out.append(item.getTitle()).append('|');
        }
        return out.toString();
    }

    /** Waits until the list holds the titles. */
    private static void shows(RecyclerView goods, String titles) {
        Screens.until(() -> titles(goods).equals(titles));
    }

    @Test
    public void goodsZoneCategoriesSortsPagingAndTaps() {
        // Down at first: the retry fills the list once the server is up.
        server.get().stop();
        // With the server stopped, the first load fails into the retry state; the retry click
        // after listen loads the eight goods of zone 2.
        Activity zone = Screens.launch(Screens.intent(GoodsActivity.class).putExtra("vid", 2));
        Screens.until(() -> Screens.texts(zone).contains("点击重试"));
        server.get().listen();
        zone.findViewById(R.id.empty_button).performClick();
        RecyclerView goods = zone.findViewById(R.id.goodsRv);
        shows(goods, "Apple iPhone 15 128G|华为 MateBook 14|Apple AirPods Pro 2|华为 Watch GT4|联想 小新Pad 11英寸|乐高 机械组赛车|"
                + "科沃斯 扫地机器人|大疆 Osmo Pocket 3|");
        assertTrue(goods.isShown());
        assertTrue(Screens.texts(zone).startsWith("十元专区\n最快\n最新\n最热\n价格↑\n价格↓\n全部商品\n手机数码\n电脑办公\n家用电器\n美食天地\n潮流新品\n"
                + "Apple iPhone 15 128G\n总需人次：60\n剩余人次：22\n"));
        // Category row 1 narrows the eight goods to three, and the newest sort then reverses them.
        row(zone.findViewById(R.id.categoryRv), 1).performClick();
        shows(goods, "Apple iPhone 15 128G|Apple AirPods Pro 2|华为 Watch GT4|");
        zone.findViewById(R.id.newest).performClick();
        shows(goods, "华为 Watch GT4|Apple AirPods Pro 2|Apple iPhone 15 128G|");
        ((HeaderLayout) zone.findViewById(R.id.goods_header)).getLeftBtn().performClick();
        assertTrue(zone.isFinishing());

        // The goods tab: every zone, no back button, 18 a page, and the five sorts.
        MainActivity main = Screens.launch(MainActivity.class);
        Screens.tab(main, 1);
        Screens.until(() -> main.findViewById(R.id.goodsRv) != null);
        RecyclerView all = main.findViewById(R.id.goodsRv);
        // The first page holds 18 goods.
        Screens.until(() -> titles(all).split("\\|").length == 18);
        assertTrue(titles(all).startsWith("罗技 M720 无线鼠标|星巴克 咖啡兑换券 10张|"));
        assertTrue(((HeaderLayout) main.findViewById(R.id.goods_header)).getLeftBtn().getVisibility() != View.VISIBLE);
        // Reaching position 18, past the first page, loads the next page, which adds the last
        // goods.
        row(all, 18);
        Screens.until(() -> titles(all).split("\\|").length == 19);
        assertTrue(titles(all).endsWith("|大疆 Osmo Pocket 3|"));
        // Back at the top, so no load more of one sort can land after the next sort's first page.
        row(all, 0);
        // firstTwo pairs with sorts by index; the fastest sort comes last and gives back the
        // starting order seen above.
        int[] sorts = {R.id.newest, R.id.hottest, R.id.price_up, R.id.price_down, R.id.fastest};
        String[] firstTwo = {"漫步者 蓝牙音箱|公牛 插线板套装|", "Apple iPhone 15 128G|罗技 M720 无线鼠标|",
                "小米手环8 NFC版|罗技 M720 无线鼠标|", "Apple iPhone 15 128G|华为 MateBook 14|", "罗技 M720 无线鼠标|星巴克 咖啡兑换券 10张|"};
        for (int i = 0; i < sorts.length; i++) {
            main.findViewById(sorts[i]).performClick();
            String first = firstTwo[i];
            // Each sort's first page is awaited before the next click.
            Screens.until(() -> titles(all).startsWith(first));
        }
        // Row 0 after the fastest sort opens its detail as not complete, with order_id 4.
        assertEquals(".ui.goods.GoodsDetailActivity complete=false order_id=4", opened(tap(main, row(all, 0))));
        assertEquals(".ui.goods.SearchActivity", opened(tap(main, main.findViewById(R.id.search_content))));
    }

    @Test
    public void searchListsMatchesAndChecksItsKeyword() {
        SearchActivity search = Screens.launch(SearchActivity.class);
        RecyclerView goods = search.findViewById(R.id.goodsRv);
        // An empty keyword sends nothing: with the network off, a request would toast 当前网络无连接 as it starts.
        ConnectivityManager net = (ConnectivityManager) search.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        ShadowToast.reset();
        search.findViewById(R.id.search).performClick();
        assertEquals("请输入要搜索的商品", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        shadowOf(net).setActiveNetworkInfo(online);

        ((EditText) search.findViewById(R.id.search_content)).setText("apple");
        // The lowercase keyword finds titles written with a capital letter, so the match ignores
        // case.
        tap(search, search.findViewById(R.id.search));
        shows(goods, "Apple iPhone 15 128G|Apple AirPods Pro 2|");
        assertTrue(Screens.texts(search).contains("Apple iPhone 15 128G\n总需人次：60\n剩余人次：22\n"));
        assertEquals(".ui.goods.GoodsDetailActivity complete=false order_id=14", opened(tap(search, row(goods, 1))));

        ((EditText) search.findViewById(R.id.search_content)).setText("不存在的商品");
        search.findViewById(R.id.search).performClick();
        Screens.until(() -> Screens.texts(search).contains("暂无数据\n没有找到您要搜索的商品\n"));
        search.findViewById(R.id.search_back).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void goodsDetailShowsStatusProgressRecordsPagesThemAndOpensItsRows() throws Exception {
        Activity running = Screens.goodsDetail("1", false);
        // The detail list starts with six header rows and shows records from position 6, so the
        // nine rows for goods 1 hold three records.
        RecyclerView list = Screens.pullLoadMoreList(running);
        assertTrue(Screens.texts(running).contains("进行中\nApple iPhone 15 128G\nA16芯片 4800万像素主摄\n总需60人次 (10元/人次)\n"
                + "剩余22人次\n已参与38人次\n图文详情\n"));
        assertEquals(9, list.getAdapter().getItemCount());
        assertTrue(Screens.texts(row(list, 6)).matches("阿杰\n上海 IP:58.247.8.90\n参与了8人次\n[-0-9: .]+\n"));
        assertTrue(Screens.texts(row(list, 8)).startsWith("幸运星\n江苏南京 IP:221.6.45.130\n参与了10人次\n"));
        // While shares remain, the buy bar shows and the go-buy bar is hidden.
        assertEquals(View.VISIBLE, running.findViewById(R.id.go_pay_layout).getVisibility());
        assertEquals(View.GONE, running.findViewById(R.id.go_buy_layout).getVisibility());
        // Rows 2, 3 and 4 open the goods' picture-and-text web page, the latest announced list and
        // the share screen.
        assertEquals(".ui.main.WebViewActivity Activity_URL=https://api.shop.example/webview/goods.php?id=1 "
                + "Activity_title=图文详情", opened(tap(running, row(list, 2))));
        assertEquals(".ui.goods.NewAnnouncedActivity", opened(tap(running, row(list, 3))));
        assertEquals(".ui.home.ShareActivity", opened(tap(running, row(list, 4))));

        Activity waiting = Screens.goodsDetail("6", true);
        // Goods 6 is sold out, 40 of 40, and is waiting for its draw, so no winner block is shown.
        assertTrue(Screens.texts(waiting).contains("待揭晓\n戴森 Supersonic 吹风机\n总需40人次 (10元/人次)\n剩余0人次\n已参与40人次\n"));
        assertEquals(View.GONE, waiting.findViewById(R.id.win_layout).getVisibility());
        assertEquals(".ui.goods.GoodsActivity vid=0", opened(tap(waiting, waiting.findViewById(R.id.go_buy))));

        // 19 records: 18 come with the detail, the end of the list asks for the 19th.
        buy("23", 19);
        RecyclerView records = Screens.pullLoadMoreList(Screens.goodsDetail("23", false));
        assertEquals(6 + 18, records.getAdapter().getItemCount());
        row(records, 6 + 17);
        Screens.until(() -> records.getAdapter().getItemCount() == 6 + 19);
        // Every record of goods 23 is user 3's single share, including this last one.
        assertTrue(Screens.texts(row(records, 6 + 18)).startsWith("小米粒\n北京 IP:127.0.0.1\n参与了1人次\n"));
    }

    @Test
    public void announcedListsOpenTheDetailAndTheDrawMovesAGoodsFromOneToTheOther() {
        NewAnnouncedActivity announced = Screens.launch(NewAnnouncedActivity.class);
        RecyclerView list = announced.findViewById(R.id.rv_list);
        Screens.until(() -> list.getAdapter().getItemCount() == 5);
        assertTrue(Screens.texts(announced).matches("最新揭晓\nKindle 青春版 电子书阅读器\n恭喜夺宝达人获得\n100000\\d\\d\n开奖时间：[-0-9: ]+\n"
                + "任天堂 Switch OLED\n(?s).*三只松鼠 坚果礼盒\n恭喜幸运星获得\n.*飞利浦 电动牙刷\n恭喜小米粒获得\n.*"));
        assertEquals(".ui.goods.GoodsDetailActivity complete=true order_id=9", opened(tap(announced, row(list, 0))));

        ToBeAnnouncedActivity waiting = Screens.launch(ToBeAnnouncedActivity.class);
        RecyclerView soon = waiting.findViewById(R.id.rv_list);
        Screens.until(() -> Screens.texts(waiting).contains("总需人次"));
        assertTrue(Screens.texts(waiting).matches("即将揭晓\n戴森 Supersonic 吹风机\n总需人次：40\n结束时间：[-0-9: ]+\n"));
        assertEquals(".ui.goods.GoodsDetailActivity complete=true order_id=6", opened(tap(waiting, row(soon, 0))));

        // With no draw wait, refreshing moves goods 6: the waiting list empties, and goods 6 tops
        // the announced list as its sixth item.
        server.get().setDrawWait(0);
        waiting.onRefresh();
        Screens.until(() -> Screens.texts(waiting).equals("即将揭晓\n暂无数据\n"));
        announced.onRefresh();
        Screens.until(() -> list.getAdapter().getItemCount() == 6 && Screens.texts(row(list, 0)).contains("戴森 Supersonic 吹风机"));
    }

    /**
     * The draw: lucky code = 10000001 + (A mod total), A = the sum of the last 10 participation times
     * (site-wide, up to the sell-out) as HHmmssSSS numbers; codes go from 10000001 in the order of
     * purchase, and the holder of the lucky code wins.
     */
    @Test
    public void computationDetailShowsTheDrawAndTheLuckyCodesHolderWins() throws Exception {
        // Goods 6 is drawn at once, so its detail opens in the announced state.
        server.get().setDrawWait(0);
        Activity drawn = Screens.goodsDetail("6", true);
        RecyclerView list = Screens.pullLoadMoreList(drawn);
        String shown = Screens.texts(drawn);
        Matcher win = Pattern.compile("中奖者：(.+)\n手机号：138\\*\\*\\*\\*000\\d\n开奖期数：6\n本期参与：(\\d+)人次\n"
                + "揭晓时间：[-0-9: ]+\n幸运号码：(\\d+)\n查看计算详情\n").matcher(shown);
        // Group 1 is the winner's name, group 2 their shares in this issue and group 3 the lucky
        // code; the phone number is shown masked.
        assertTrue(shown, shown.startsWith("商品详情\n已揭晓\n") && win.find());
        long lucky = Long.parseLong(win.group(3));
        List<String[]> records = new ArrayList<>();
        // Records from position 6 are listed newest first; inserting each at the front puts them
        // back in purchase order, which is the order codes are handed out in.
        for (int i = 6; i < list.getAdapter().getItemCount(); i++) {
            records.add(0, Screens.texts(row(list, i)).split("\n"));
        }
        // Each record owns the codes from code up to code + shares − 1. A first record of 8 shares
        // holds 10000001 to 10000008, and the next starts at 10000009. The first range holding the
        // lucky code must be the winner's, with the shown share count.
        long code = 10000001;
        for (String[] record : records) {
            long shares = Long.parseLong(record[2].replaceAll("\\D", ""));
            if (lucky < code + shares) {
                assertEquals(record[0], win.group(1));
                assertEquals(String.valueOf(shares), win.group(2));
                break;
            }
            code += shares;
        }
        // Goods 6 has 40 shares, so the last code is 10000040.
        assertTrue(lucky < 10000041);

        row(list, 1).findViewById(R.id.see_compute_detail).performClick();
        ComputationDetailActivity compute = (ComputationDetailActivity) Screens.follow(drawn);
        Screens.until(() -> Screens.texts(compute).contains("计算结果"));
        compute.findViewById(R.id.sum).performClick();
        RecyclerView numbers = compute.findViewById(R.id.rv_list);
        Screens.until(() -> numbers.getChildCount() == 10);
        // Entry 0 is the title, entry 1 holds the end time in brackets and entry 2 the sum A. Ten
        // groups of time, number and user follow from entry 3, then entry 33 is an extra zero term
        // and entry 35 the result.
        String[] lines = Screens.texts(compute).split("\n");
        assertEquals("计算详情", lines[0]);
        String end = lines[1].replaceAll(".*\\[(.*)\\].*", "$1");
        long sum = 0, previous = Long.MAX_VALUE;
        List<String> users = new ArrayList<>();
        SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        for (int i = 0; i < 10; i++) {
            String time = lines[3 + 3 * i], number = lines[4 + 3 * i];
            // Each number is its time written as HHmmssSSS, so 09:05:03.007 becomes 090503007.
            assertEquals(new SimpleDateFormat("HHmmssSSS").format(full.parse(time)), number);
            // Times must not increase down the list, which runs newest first.
            assertTrue(full.parse(time).getTime() <= previous);
            previous = full.parse(time).getTime();
            sum += Long.parseLong(number);
            users.add(lines[5 + 3 * i]);
        }
        // The newest of the ten is exactly the end time shown in brackets.
        assertEquals(end, lines[3]);
        assertEquals("阿杰|小米粒|夺宝达人|阿杰|阿杰|幸运星|小米粒|夺宝达人|幸运星|阿杰",
                String.join("|", users));
        assertEquals(String.valueOf(sum), lines[2]);
        // For example, a sum with remainder 13 modulo 40 gives 10000014.
        assertEquals(lucky, 10000001 + sum % 40);
        // The extra term is 0 followed by an 11-digit issue number in brackets.
        assertTrue(lines[33].matches("0\\(第\\d{11}期\\)"));
        assertEquals("计算结果：" + lucky, lines[35]);
        assertTrue(opened(tap(compute, compute.findViewById(R.id.prize))).matches("\\.ui\\.main\\.WebViewActivity "
                + "Activity_URL=https://api\\.shop\\.example/webview/lottery\\.php\\?issue=\\d{11} Activity_title=开奖结果"));
        tap(compute, compute.findViewById(R.id.sum));
        assertEquals(View.GONE, compute.findViewById(R.id.computation_result_layout).getVisibility());
    }
}
