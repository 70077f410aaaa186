package com.renbera.app.ui.mine;

import static com.renbera.app.Screens.clickForToast;
import static com.renbera.app.Screens.tap;
import static com.renbera.app.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renbera.app.R;
import com.renbera.app.Screens;
import com.renbera.app.ui.address.DeliveryAddressActivity;
import com.renbera.app.ui.charge.ChargeActivity;
import com.renbera.app.ui.commission.CommissionLogActivity;
import com.renbera.app.ui.commission.ExchangeYunBiActivity;
import com.renbera.app.ui.coupon.MyCouponActivity;
import com.renbera.app.ui.log.LogActivity;
import com.renbera.app.ui.login.LoginActivity;
import com.renbera.app.ui.main.MainActivity;
import com.renbera.app.ui.order.IndianaRecordActivity;
import com.renbera.app.ui.order.MyShareActivity;
import com.renbera.app.ui.order.OrderActivity;
import com.renbera.app.ui.order.PrizeActivity;
import com.renbera.app.ui.personal.PersonalInfoActivity;
import com.renbera.app.util.SharePrefUtils;
import com.renbera.app.widget.view.HeaderLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Issue 8 from the mine tab: the tab itself, the daily sign-in, the logs, withdrawing and
 * exchanging commission and points, and sharing the app. Seed user 1 has 350 commission, 1250
 * points and 2380 yun bi after its seeded purchases; user 2 has 300 points.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineJobsTest {
    @Rule
    public final Screens.Server server = new Screens.Server();

    /** Main with its mine tab selected, as a user taps it; logged in as the phone unless null. */
    private static Activity mineTab(String phone) {
        if (phone != null) Screens.signIn(phone);
        Activity main = Screens.launch(MainActivity.class);
        Screens.tab(main, 3);
        Screens.until(() -> main.findViewById(R.id.sign_btn) != null);
        // Logged in, wait for the tab's user info (login leaves no invite code), so it cannot land
        // after a test's sign-in or exchange and put older amounts back.
        if (phone != null) Screens.until(() -> pref("invite_code") != null);
        Screens.forgetStarted();
        return main;
    }

    /** Types the value into the field, clicks the button and waits for the toast. */
    private static void submit(Activity screen, int field, String value, int button, String toast) {
        Screens.type(screen, field, value);
        Screens.clickForToast(screen.findViewById(button), toast);
    }

    /** Taps the tab's share button and answers the dialog it shows (a fragment's, shown once idle). */
    private static Dialog shareDialog(Activity main) {
        tap(main, main.findViewById(R.id.share_pic));
        Screens.until(() -> true);
        return ShadowDialog.getLatestDialog();
    }

    /** The view of the log page at the position (FragmentPagerAdapter tags its fragments so). */
    private static View page(Activity log, int position) {
        Fragment page = ((FragmentActivity) log).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
        return page == null ? null : page.getView();
    }

    private static String pref(String key) {
        return new SharePrefUtils(RuntimeEnvironment.getApplication()).getString(key);
    }

    @Test
    public void loggedOutTabShowsNotLoggedInAndItsEntriesOpenLogin() {
        Activity main = mineTab(null);
        assertEquals("未登录", text(main, R.id.nickname));
        // The nickname has its own listener; every other entry goes through one check.
        for (int id : new int[]{R.id.nickname, R.id.sign_btn}) {
            assertEquals(LoginActivity.class.getName(), tap(main, main.findViewById(id)).getComponent().getClassName());
        }
    }

    @Test
    public void loggedInTabShowsTheServersValuesAndEachEntryOpensItsScreen() {
        Screens.signIn("13800000001");
        // Stale cached values show first; the server's answer replaces them.
        new SharePrefUtils(RuntimeEnvironment.getApplication()).putString("balance", "1");
        new SharePrefUtils(RuntimeEnvironment.getApplication()).putString("nickname", "旧昵称");
        Activity main = mineTab(null);
        Screens.until(() -> text(main, R.id.yun_bi).equals("2380"));
        assertEquals("夺宝达人\n普通会员", text(main, R.id.nickname) + "\n" + text(main, R.id.level));
        assertEquals("1250 350", text(main, R.id.point) + " " + text(main, R.id.commission));
        assertEquals("夺宝达人", pref("nickname"));

        Object[][] entries = {
                {R.id.avatar, PersonalInfoActivity.class, null}, {R.id.delivery_address, DeliveryAddressActivity.class, null},
                {R.id.charge_btn, ChargeActivity.class, null}, {R.id.yun_bi_layout, LogActivity.class, 0},
                {R.id.point_layout, LogActivity.class, 1}, {R.id.commission_layout, LogActivity.class, 2},
                {R.id.indiana_order, OrderActivity.class, 0}, {R.id.charge_order, OrderActivity.class, 1},
                {R.id.all_order, OrderActivity.class, 2}, {R.id.commission_withdrawal, CommissionLogActivity.class, null},
                {R.id.commission_exchange, ExchangeYunBiActivity.class, true},
                {R.id.point_exchange, ExchangeYunBiActivity.class, false}, {R.id.my_coupon, MyCouponActivity.class, null},
                {R.id.indiana_record, IndianaRecordActivity.class, null}, {R.id.prize_record, PrizeActivity.class, null},
                {R.id.order_share, MyShareActivity.class, null}, {R.id.custom_service, null, null}};
        for (Object[] entry : entries) {
            Intent next = tap(main, main.findViewById((Integer) entry[0]));
            if (entry[1] == null) {
                assertNull(next);
                continue;
            }
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            if (entry[2] instanceof Integer) assertEquals(entry[2], next.getIntExtra("index", -1));
            if (entry[2] instanceof Boolean) assertEquals(entry[2], next.getBooleanExtra("isCommission", !(Boolean) entry[2]));
        }
    }

    @Test
    public void signInAddsPointsOnceADay() {
        Activity main = mineTab("13800000002");
        // The sign status answer hides its loading dialog; one landing after the sign-in would undo it.
        Screens.until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        Screens.until(() -> main.findViewById(R.id.sign_btn).isEnabled() && text(main, R.id.point).equals("300"));
        assertEquals("签到", text(main, R.id.sign_btn));
        clickForToast(main.findViewById(R.id.sign_btn), "已签到,积分+10");
        assertEquals("310 310 已签到", text(main, R.id.point) + " " + pref("point") + " " + text(main, R.id.sign_btn));
        assertFalse(main.findViewById(R.id.sign_btn).isEnabled());

        // The server knows it: a new tab shows the button done, and a second sign-in is refused.
        Activity again = mineTab(null);
        Screens.until(() -> text(again, R.id.sign_btn).equals("已签到") && text(again, R.id.point).equals("310"));
        assertFalse(again.findViewById(R.id.sign_btn).isEnabled());
        again.findViewById(R.id.sign_btn).setEnabled(true);
        clickForToast(again.findViewById(R.id.sign_btn), "今天已签到");
        assertEquals("310", text(again, R.id.point));
    }

    @Test
    public void exchangeConvertsCommissionOneToOneAndPointsHundredToOne() {
        Activity main = mineTab("13800000001");
        Screens.until(() -> text(main, R.id.yun_bi).equals("2380"));
        Activity exchange = Screens.launch(tap(main, main.findViewById(R.id.commission_exchange)));
        assertEquals("佣金兑换", ((HeaderLayout) exchange.findViewById(R.id.exchange_header)).getTitle().getText().toString());
        assertEquals("您的可用佣金余额为350元", text(exchange, R.id.balance));
        submit(exchange, R.id.money, "", R.id.exchange, "请输入兑换佣金金额");
        submit(exchange, R.id.money, "351", R.id.exchange, "佣金余额不足，无法兑换");
        Screens.type(exchange, R.id.money, "50");
        tap(exchange, exchange.findViewById(R.id.exchange));
        Screens.until(exchange::isFinishing);
        // The tab hears the update event and shows the server's new amounts.
        Screens.until(() -> text(main, R.id.yun_bi).equals("2430") && text(main, R.id.commission).equals("300"));

        Activity points = Screens.launch(tap(main, main.findViewById(R.id.point_exchange)));
        assertEquals("您的可用积分为1250分", text(points, R.id.balance));
        submit(points, R.id.money, "", R.id.exchange, "请输入兑换积分数量");
        submit(points, R.id.money, "1300", R.id.exchange, "积分数量不够，无法兑换");
        submit(points, R.id.money, "150", R.id.exchange, "积分须按100的整数倍兑换");
        Screens.type(points, R.id.money, "200");
        tap(points, points.findViewById(R.id.exchange));
        Screens.until(points::isFinishing);
        Screens.until(() -> text(main, R.id.yun_bi).equals("2432") && text(main, R.id.point).equals("1050"));
        assertEquals("2432 1050 300", pref("balance") + " " + pref("point") + " " + pref("commission"));
    }

    @Test
    public void logsListEachKindWithPagingAndEveryChangeWritesARow() {
        Activity main = mineTab("13800000001");
        Screens.until(() -> main.findViewById(R.id.sign_btn).isEnabled());
        tap(main, main.findViewById(R.id.sign_btn));
        Screens.until(() -> text(main, R.id.point).equals("1260"));
        // 12 exchanges, the first of commission: with the 7 seeded purchases the yun bi log holds
        // 19 rows, one past a page.
        for (int i = 0; i < 12; i++) {
            Activity points = Screens.launch(tap(main, main.findViewById(i == 0 ? R.id.commission_exchange : R.id.point_exchange)));
            Screens.type(points, R.id.money, i == 0 ? "50" : "100");
            tap(points, points.findViewById(R.id.exchange));
            Screens.until(points::isFinishing);
        }

        Activity log = Screens.launch(tap(main, main.findViewById(R.id.yun_bi_layout)));
        assertTrue(Screens.texts(log.findViewById(R.id.tab_layout)).startsWith("云币记录\n积分记录\n佣金记录"));
        ViewPager pager = log.findViewById(R.id.viewpager);
        RecyclerView yunBi = page(log, 0).findViewById(R.id.rv_list);
        Screens.until(() -> yunBi.getAdapter().getItemCount() == 19 && Screens.texts(yunBi).contains("+1元"));
        assertTrue(Screens.texts(yunBi).contains("积分兑换云币"));
        // The 19th item is the load-more footer: showing it loads page 2, the last row. A failed
        // page 2 ends load-more, and after a refresh page 2 is asked for again.
        server.get().stop();
        yunBi.scrollToPosition(18);
        Screens.until(() -> "网络链接异常".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(18, yunBi.getAdapter().getItemCount());
        server.get().listen();
        ((SwipeRefreshLayout.OnRefreshListener) ((FragmentActivity) log).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":0")).onRefresh();
        Screens.until(() -> yunBi.getAdapter().getItemCount() == 19);
        yunBi.scrollToPosition(18);
        Screens.until(() -> Screens.texts(yunBi).contains("-80元"));
        assertEquals(19, yunBi.getAdapter().getItemCount());
        assertTrue(Screens.texts(yunBi).contains("夺宝支付"));

        pager.setCurrentItem(1);
        Screens.until(() -> page(log, 1) != null);
        RecyclerView points = page(log, 1).findViewById(R.id.rv_list);
        Screens.until(() -> points.getAdapter().getItemCount() == 12);
        points.scrollToPosition(11);
        Screens.until(() -> Screens.texts(points).contains("+10元\n时间:  "));
        assertTrue(Screens.texts(points).contains("每日签到"));
        assertTrue(Screens.texts(points).contains("-100元"));

        pager.setCurrentItem(2);
        Screens.until(() -> page(log, 2) != null && Screens.texts(page(log, 2)).contains("-50元"));
        assertTrue(Screens.texts(page(log, 2)).contains("佣金兑换云币"));

        // Two tabs away the first tab lost its views; back there, after it had loaded page 2, it
        // shows page 1 and then page 2 again, not page 2 alone or twice.
        pager.setCurrentItem(0);
        Screens.until(() -> page(log, 0) != null && Screens.texts(page(log, 0)).contains("元"));
        assertEquals(19, ((RecyclerView) page(log, 0).findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    @Test
    public void withdrawChecksThenLowersCommissionAndListsItUnprocessed() {
        Activity main = mineTab("13800000001");
        Screens.until(() -> text(main, R.id.commission).equals("350"));
        Activity list = Screens.launch(tap(main, main.findViewById(R.id.commission_withdrawal)));
        Screens.until(() -> Screens.texts(list).contains("暂无数据"));
        ((HeaderLayout) list.findViewById(R.id.commission_header)).getRightBtn().performClick();
        Activity withdraw = Screens.follow(list);
        assertEquals("您的佣金可用余额为350元", text(withdraw, R.id.balance));
        submit(withdraw, R.id.money, "", R.id.withdrawal, "请输入提现金额");
        submit(withdraw, R.id.money, ".", R.id.withdrawal, "请输入正确的金额");
        submit(withdraw, R.id.money, "99.5", R.id.withdrawal, "佣金提现金额至少为100元");
        submit(withdraw, R.id.money, "350.01", R.id.withdrawal, "佣金余额不足，无法提现");
        submit(withdraw, R.id.money, "100", R.id.withdrawal, "请选择提款银行");
        tap(withdraw, withdraw.findViewById(R.id.bank));
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        picker.getListView().performItemClick(null, 2, 2);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Screens.until(() -> true);
        assertEquals("中国建设银行", text(withdraw, R.id.bank));
        submit(withdraw, R.id.bank_account, "", R.id.withdrawal, "请输入银行账户");
        submit(withdraw, R.id.bank_account, "6217000010001234", R.id.withdrawal, "请输入银行账户姓名");
        submit(withdraw, R.id.name, "张伟", R.id.withdrawal, "佣金提现成功");
        assertTrue(withdraw.isFinishing());

        // The list reloads on the commission event, the tab on the update event.
        Screens.until(() -> Screens.texts(list).contains("未处理"));
        String row = Screens.texts(list.findViewById(R.id.rv_list));
        assertTrue(row, row.startsWith("订单号：") && row.contains("未处理\n张伟\n中国建设银行\n6217000010001234\n"));
        assertTrue(row, row.endsWith("￥100\n"));
        Screens.until(() -> text(main, R.id.commission).equals("250"));
        assertEquals("250", pref("commission"));
    }

    @Test
    public void shareDialogFailsWithoutThePlatformsAppAndHandsTheShareToIt() {
        Activity main = mineTab(null);
        // One button that shares an image, one that shares a page; neither app is installed.
        for (int id : new int[]{R.id.share_qq, R.id.share_wx}) {
            Dialog dialog = shareDialog(main);
            clickForToast(dialog.findViewById(id), "分享失败");
            Screens.until(() -> !dialog.isShowing());
            assertNull(shadowOf(main).getNextStartedActivity());
        }

        Screens.installWeChat();
        clickForToast(shareDialog(main).findViewById(R.id.share_wx_timeline), "分享成功");
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND + " com.tencent.mm", sent.getAction() + " " + sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://api.shop.example/webview/share/index.html"));
    }
}
