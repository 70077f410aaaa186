/*
 * Robolectric tests that drive the order screens against a local server held by the Server rule:
 * both tabs of the order list, an order's detail page, the purchase records, paging, and the empty
 * and offline messages. Each test signs in as a seeded user, sometimes creates orders or recharges
 * first, and then launches a screen. It then checks the rendered text and the intents that taps
 * start, finding rows by their text and waiting with Screens.until for content that loads after
 * launch. orderTab is called with 2 for the draw-order tab and 1 for the recharge tab.
 */
package com.renbera.app.ui.order;

import static com.renbera.app.Screens.orderTab;
import static com.renbera.app.Screens.row;
import static com.renbera.app.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renbera.app.R;
import com.renbera.app.Screens;
import com.renbera.app.ui.goods.GoodsDetailActivity;
import com.renbera.app.ui.pay.PayActivity;
import com.renbera.app.widget.view.ProgressView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Orders (both tabs), an order's detail and the purchase records, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrderJobsTest {
    /**
     * A fresh server comes with each test instance; ordersPageBy18 stops and restarts it through
     * get() to make one page request fail.
     */
    @Rule
    public final Screens.Server server = new Screens.Server();
    /**
     * Used for resource strings and for the connectivity service the offline test changes.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The tests pass 0 or 1 as the "index" extra; the tests that read the recharge tab first open
     * it with 1.
     */
    private static Activity orders(int index) {
        return Screens.launch(Screens.intent(OrderActivity.class).putExtra("index", index));
    }

    @Test
    public void orderListOpensPayForUnpaidOrdersAndTheDetailOfDrawOrders() {
        // Creates a draw order on goods 4 and a 50 recharge, both left unpaid, so each tab has a
        // row that still needs paying.
        Screens.signIn("13800000001");
        Screens.order("4", -1);
        Screens.recharge("50");

        Activity orders = orders(0);
        // Tab titles come back joined by line breaks, draw orders first.
        assertEquals("夺宝订单\n充值订单\n", Screens.texts(orders.findViewById(R.id.tab_layout)));
        RecyclerView draws = orderTab(orders, 2).findViewById(R.id.rv_list);
        View unpaid = row(draws, "未支付");
        assertTrue(Screens.texts(unpaid).contains("订单金额：3元"));
        // The order number is the text after "订单号：" up to the next line break; the pay intent and
        // the detail are matched against it.
        String code = Screens.texts(unpaid).split("订单号：")[1].split("\n")[0];
        // A draw order's pay intent carries the order number, the price as the string "3" and type
        // 0; the recharge row further down gives type 1.
        Intent pay = tap(orders, unpaid.findViewById(R.id.go_pay));
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(code, pay.getStringExtra("order_id"));
        assertEquals("3", pay.getStringExtra("price"));
        assertEquals(0, pay.getIntExtra("type", -1));
        // Paid rows keep their pay button hidden.
        assertFalse(row(draws, "已支付").findViewById(R.id.go_pay).isShown());

        // The unpaid order's detail: not paid, so no share codes yet.
        Activity detail = Screens.launch(tap(orders, unpaid.findViewById(R.id.see_detail)));
        // The detail loads after launch, so the test waits for the goods title before reading the
        // rest.
        Screens.until(() -> Screens.texts(detail).contains("罗技 M720 无线鼠标"));
        assertTrue(Screens.texts(detail).contains("订单号：" + code + "\n未支付\n订单总价：3\n"));
        assertTrue(Screens.texts(detail).contains("购买人次：3人次\n进行中\n"));
        assertFalse(Screens.texts(detail).contains("幸运云购码"));

        ((ViewPager) orders.findViewById(R.id.viewpager)).setCurrentItem(1);
        View recharge = row(orderTab(orders, 1).findViewById(R.id.rv_list), "订单金额：50元");
        assertTrue(Screens.texts(recharge).contains("未支付\n"));
        // Recharge rows have no detail view, only the charge button.
        assertFalse(recharge.findViewById(R.id.see_detail).isShown());
        pay = tap(orders, recharge.findViewById(R.id.charge));
        assertEquals("50", pay.getStringExtra("price"));
        assertEquals(1, pay.getIntExtra("type", -1));
    }

    @Test
    public void orderDetailShowsEachGoodsWithItsCodesAndOpensTheGoods() {
        Screens.signIn("13800000001");
        Activity orders = orders(0);
        // The seed's newest draw order bought 10 shares of goods 6, sold out and not yet drawn.
        View first = row(orderTab(orders, 2).findViewById(R.id.rv_list), "订单金额：100元");
        // Same order-number extraction as in the first test.
        String code = Screens.texts(first).split("订单号：")[1].split("\n")[0];
        Activity detail = Screens.launch(tap(orders, first.findViewById(R.id.see_detail)));
        Screens.until(() -> Screens.texts(detail).contains("幸运云购码"));
        String shown = Screens.texts(detail);
        assertTrue(shown, shown.contains("订单号：" + code + "\n已支付\n订单总价：100\n订单时间："));
        assertTrue(shown, shown.contains("戴森 Supersonic 吹风机\n购买人次：10人次\n待揭晓\n幸运云购码："));
        // The codes follow "幸运云购码：" on one line, separated by spaces: 10 shares give 10 codes.
        assertEquals(10, shown.split("幸运云购码：")[1].split("\n")[0].trim().split(" ").length);
        // The goods button in the detail opens goods 6, passing its id as "order_id" with
        // "complete" true, as that goods is sold out.
        Intent goods = tap(detail, detail.findViewById(R.id.see_detail));
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("6", goods.getStringExtra("order_id"));
        assertTrue(goods.getBooleanExtra("complete", false));
    }

    @Test
    public void purchaseRecordsShowProgressAndOpenTheirOrder() {
        Screens.signIn("13800000001");
        Activity records = Screens.launch(IndianaRecordActivity.class);
        View row = row(records.findViewById(R.id.rv_list), "Apple iPhone 15 128G");
        // Goods 1 (60 shares): 10 and 8 taken by others, 20 by this user, 22 left.
        assertTrue(Screens.texts(row).contains("进行中\n60\n22\n20次\n(十元专区)\n夺宝时间："));
        ProgressView progress = row.findViewById(R.id.progress);
        // The bar's max is the 60 shares and its progress the 38 sold, 10 + 8 + 20, which is 60
        // minus the 22 left.
        assertEquals(60, progress.getMax());
        assertEquals(38, progress.getProgress());
        // The 20 shares in the ten-yuan area are why the detail shows an order total of 200.
        Activity detail = Screens.launch(tap(records, row.findViewById(R.id.detail_btn)));
        Screens.until(() -> Screens.texts(detail).contains("Apple iPhone 15 128G\n购买人次：20人次\n进行中\n"));
        assertTrue(Screens.texts(detail).contains("已支付\n订单总价：200\n"));
    }

    @Test
    public void ordersPageBy18() {
        Screens.signIn("13800000004");
        // Makes 19 recharges of 1 to 19, so 19 is the newest; the final count of 19 shows this
        // user has no other recharge orders.
        for (int i = 1; i <= 19; i++) Screens.recharge(String.valueOf(i));
        Activity orders = orders(1);
        RecyclerView list = orderTab(orders, 1).findViewById(R.id.rv_list);
        // The newest 18 first, then the footer asks for page 2, which holds the first order only.
        Screens.until(() -> list.getAdapter().getItemCount() == 19);
        row(list, "订单金额：19元");
        // Page 2 fails: the footer goes, and after a refresh page 2 is asked for again.
        server.get().stop();
        // Position 18 is the footer; scrolling to it requests page 2 from the stopped server.
        list.scrollToPosition(18);
        Screens.until(() -> "网络链接异常".equals(ShadowToast.getTextOfLatestToast()));
        // 18 means the footer was removed and no row was added.
        assertEquals(18, list.getAdapter().getItemCount());
        server.get().listen();
        // The fragment is picked by comparing its view with the recharge tab's view, then
        // refreshed through its listener as a pull would do.
        for (Fragment f : ((AppCompatActivity) orders).getSupportFragmentManager().getFragments()) {
            if (f.getView() == orderTab(orders, 1)) ((SwipeRefreshLayout.OnRefreshListener) f).onRefresh();
        }
        Screens.until(() -> list.getAdapter().getItemCount() == 19);
        list.scrollToPosition(18);
        // Page 2 holds only the oldest recharge, the one of 1.
        Screens.until(() -> Screens.texts(list).contains("订单金额：1元"));
        assertEquals(19, list.getAdapter().getItemCount());
        // With the short last page the footer does not come back.
        assertFalse(Screens.texts(list).contains("正在加载中"));
    }

    @Test
    public void listsShowNoDataAndNoNetwork() {
        Screens.signIn("13800000003");
        Activity orders = orders(1);
        TextView message = orderTab(orders, 1).findViewById(R.id.textViewMessage);
        Screens.until(() -> message.isShown());
        // This user has no recharge orders, so the tab shows the no-data text.
        assertEquals(app.getString(R.string.no_data_txt), message.getText().toString());

        // Without an active network the prize list shows the offline toast and message and keeps
        // its swipe layout hidden.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity prizes = Screens.launch(PrizeActivity.class);
        assertEquals("当前网络无连接", ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.no_net_txt), ((TextView) prizes.findViewById(R.id.textViewMessage)).getText());
        assertFalse(prizes.findViewById(R.id.swipeLayout).isShown());
    }
}
