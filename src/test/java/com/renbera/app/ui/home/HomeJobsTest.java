/*
 * Robolectric tests drive the home tab of MainActivity, the share wall and the web page against a
 * StandInServer, and check what each screen shows and which screen each tap opens. Each test
 * starts the server itself, so the retry test can launch while it is still down and start it
 * later. The web page test never starts one, so tearDown can receive a null server. The home tab
 * test stops the server and starts it again mid-run to check that a failed page load can be
 * retried.
 */
package com.renbera.app.ui.home;

import static com.renbera.app.Screens.opened;
import static com.renbera.app.Screens.row;
import static com.renbera.app.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.renbera.app.R;
import com.renbera.app.Screens;
import com.renbera.app.ui.main.MainActivity;
import com.renbera.app.ui.main.WebViewActivity;
import com.renbera.app.widget.album.activity.BGAPhotoPreviewActivity;
import com.renbera.app.widget.view.HeaderLayout;
import com.renbera.server.StandInServer;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Issue 5, jobs 1, 7 and 8: the home tab, the share wall and the web page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeJobsTest {
    /** Started by each test itself: one test starts with the server down. */
    private StandInServer server;

    @After
    public void tearDown() {
        // Runs after every test, including the one that never assigned the field.
        Screens.tearDown(server);
    }

    @Test
    public void homeTabShowsTheIndexOpensEachTargetAndPagesTheGoods() {
        server = Screens.startServer();
        MainActivity main = Screens.launch(MainActivity.class);
        RecyclerView list = Screens.homeList(main);
        // The list holds 15 rows before the goods (positions 0 to 14) plus 18 goods on page 1, so
        // 33 items; the first goods is at position 15.
        assertEquals(15 + 18, list.getAdapter().getItemCount());
        String home = Screens.texts(main);
        assertTrue(home, home.startsWith("恭喜夺宝达人获得Kindle 青春版 电子书阅读器\n一元专区\n十元专区\n即将揭晓\n最新揭晓\n"
                + "晒单分享\n夺宝攻略\n夺宝捕鱼\n客服中心\n最新揭晓\n"));
        // The second winner's name and the two lucky numbers' last two digits are left as
        // patterns, so only the layout and the fixed parts are pinned.
        assertTrue(home, home.matches("(?s).*\n更多\nKindle 青春版 电子书阅读器\n恭喜夺宝达人获得\n幸运号码：100000\\d\\d\n"
                + "任天堂 Switch OLED\n恭喜.+获得\n幸运号码：100000\\d\\d\n三只松鼠 坚果礼盒\n恭喜幸运星获得\n.*"));
        // Format slots are the page name and then the title: "raiders" and "夺宝攻略" give
        // ...webview/raiders.php Activity_title=夺宝攻略.
        String web = ".ui.main.WebViewActivity Activity_URL=https://api.shop.example/webview/%s.php Activity_title=%s";
        String[] targets = {".ui.goods.GoodsActivity vid=1", ".ui.goods.GoodsActivity vid=2",
                ".ui.goods.ToBeAnnouncedActivity", ".ui.goods.NewAnnouncedActivity", ".ui.home.ShareActivity",
                String.format(web, "raiders", "夺宝攻略"), String.format(web, "puyu", "夺宝捕鱼"),
                String.format(web, "server", "客服中心"), ".ui.goods.NewAnnouncedActivity",
                ".ui.goods.GoodsDetailActivity complete=true order_id=9"};
        // Starts at position 2, so the banner row 0 and row 1 are not tapped here; ten targets
        // cover positions 2 to 11.
        for (int i = 0; i < targets.length; i++) {
            assertEquals(targets[i], opened(tap(main, row(list, i + 2))));
        }
        // Position 14 is the last row before the goods and opens the goods list with vid=0.
        assertEquals(".ui.goods.GoodsActivity vid=0", opened(tap(main, row(list, 14))));
        assertEquals("罗技 M720 无线鼠标\n总需人次：20\n剩余人次：3\n", Screens.texts(row(list, 15)));
        // A zero height would mean the progress bar was laid out but not drawn.
        assertTrue(row(list, 15).findViewById(R.id.progress).getHeight() > 0);
        assertEquals(".ui.goods.GoodsDetailActivity complete=false order_id=4", opened(tap(main, row(list, 15))));

        // The banner's first child is the pager, whose first child is the first banner page.
        ViewGroup pager = (ViewGroup) ((ViewGroup) row(list, 0).findViewById(R.id.banner)).getChildAt(0);
        // Inserting "?id=1" after ".php" turns the web format into notice.php?id=1 with the title
        // 公告.
        assertEquals(String.format(web, "notice", "公告").replace(".php", ".php?id=1"), opened(tap(main, pager.getChildAt(0))));

        // The end of the list asks for page 2 (the 19th goods); failed, the next load-more asks for
        // it again. A pull to refresh starts over from page 1.
        server.stop();
        // Position 32 is the last of the 33 rows, so reaching it starts load-more while the server
        // is down.
        row(list, 32);
        Screens.until(() -> "网络链接异常".equals(ShadowToast.getTextOfLatestToast()));
        server.listen();
        // Moving back to row 20 and then to 32 again reaches the end a second time, which fires
        // the next load-more.
        row(list, 20);
        row(list, 32);
        // Page 2 holds one goods, the 19th, so the count becomes 15 + 19 = 34.
        Screens.until(() -> list.getAdapter().getItemCount() == 15 + 19);
        // Position 33 is that 19th goods; none of its 120 places are taken yet.
        assertEquals("大疆 Osmo Pocket 3\n总需人次：120\n剩余人次：120\n", Screens.texts(row(list, 33)));
        // The first fragment of the main screen is the home tab, which handles pull to refresh.
        Fragment home0 = main.getSupportFragmentManager().getFragments().get(0);
        ((PullLoadMoreRecyclerView.PullLoadMoreListener) home0).onRefresh();
        // A refresh reloads page 1 alone, so the count drops back from 34 to 33.
        Screens.until(() -> list.getAdapter().getItemCount() == 15 + 18);
    }

    @Test
    public void homeWithTheServerDownShowsRetryThatFillsTheListOnceItIsUp() {
        MainActivity main = Screens.launch(MainActivity.class);
        // With no server, the home tab shows the error view with a retry button instead of the
        // list.
        Screens.until(() -> Screens.texts(main).contains("出错啦\n网络无连接\n点击重试\n"));
        assertEquals("网络链接异常", ShadowToast.getTextOfLatestToast());
        server = Screens.startServer();
        // The retry button is on the error view and reloads the index, now that the server is up.
        main.findViewById(R.id.empty_button).performClick();
        RecyclerView list = Screens.homeList(main);
        assertEquals(15 + 18, list.getAdapter().getItemCount());
        assertTrue(!Screens.texts(main).contains("出错啦"));
    }

    @Test
    public void shareWallListsTheSharesAndOpensTheirPhotos() {
        server = Screens.startServer();
        ShareActivity share = Screens.launch(ShareActivity.class);
        RecyclerView list = share.findViewById(R.id.rv_list);
        Screens.until(() -> Screens.texts(share).contains("坚果很新鲜"));
        String shown = Screens.texts(share);
        // The date-time fields match digits, dashes, colons and spaces only, so the seeded times
        // are not pinned.
        assertTrue(shown, shown.matches("晒单分享\n小米粒\n[-0-9: ]+\n飞利浦 电动牙刷\n只花了10块钱就中了牙刷，晒一下！\n"
                + "幸运星\n[-0-9: ]+\n三只松鼠 坚果礼盒\n坚果很新鲜，包装也很好，第一次中奖太开心了！\n"));
        // The second share has two photos. Tapping the one at index 1 opens the preview on it, so
        // its title reads "2/2".
        ViewGroup photos = row(list, 1).findViewById(R.id.photos);
        assertEquals(2, photos.getChildCount());
        photos.getChildAt(1).performClick();
        Activity preview = Screens.follow(share);
        assertTrue(preview instanceof BGAPhotoPreviewActivity);
        assertEquals("2/2", ((HeaderLayout) preview.findViewById(R.id.bga_header)).getTitle().getText());
        ((ViewGroup) row(list, 0).findViewById(R.id.photos)).getChildAt(0).performClick();
        assertEquals("1/1", ((HeaderLayout) Screens.follow(share).findViewById(R.id.bga_header)).getTitle().getText());
    }

    @Test
    public void webPageLoadsTheUrlUnderTheTitleAndBackClosesIt() {
        WebViewActivity page = Screens.launch(Screens.intent(WebViewActivity.class)
                .putExtra("Activity_URL", "https://api.shop.example/webview/raiders.php").putExtra("Activity_title", "夺宝攻略"));
        HeaderLayout header = page.findViewById(R.id.webview_header);
        assertEquals("夺宝攻略", header.getTitle().getText());
        // The shadow records the last URL passed to the WebView, so the load is checked without
        // any network.
        assertEquals("https://api.shop.example/webview/raiders.php",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // The header's left button closes the page rather than going back in the web history.
        header.getLeftBtn().performClick();
        assertTrue(page.isFinishing());
    }
}
