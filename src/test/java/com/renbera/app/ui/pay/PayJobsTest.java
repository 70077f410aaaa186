/*
 * Robolectric tests of paying for orders and recharges, the WeChat pay result screen, the recharge
 * form and the coupon list. They run against the local server rule with 13800000004 signed in
 * before each test. Alipay results come from a static PayTask field set by reflection and reset
 * after each test to a cancel answer. WeChat results are replayed by launching WXPayEntryActivity
 * with the extras WeChat starts it with. The pay helper opens a fresh pay screen for every attempt
 * and waits for its toast; tests then check which screen was started, whether the pay screen
 * closed and what the server recorded.
 */
package com.renbera.app.ui.pay;

import static com.renbera.app.Screens.order;
import static com.renbera.app.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alipay.sdk.app.PayTask;
import com.renbera.app.R;
import com.renbera.app.Screens;
import com.renbera.app.ui.charge.ChargeActivity;
import com.renbera.app.ui.coupon.MyCouponActivity;
import com.renbera.app.ui.goods.GoodsDetailActivity;
import com.renbera.app.ui.log.LogActivity;
import com.renbera.app.ui.order.OrderActivity;
import com.renbera.app.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Issue 6, jobs 4-7: pay, the WeChat pay result, recharge and my coupons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PayJobsTest {
    /**
     * Each test gets its own server; weChatPaysARechargeAndItsResultScreenAsksTheServer marks an
     * order paid on it directly.
     */
    @Rule
    public final Screens.Server server = new Screens.Server();

    @Before
    public void setUp() {
        Screens.signIn("13800000004");
    }

    @After
    public void tearDown() throws Exception {
        // The field is static, so it goes back to the cancel answer (status 6001) and a value set
        // in one test cannot leak into the next.
        alipayAnswers("resultStatus={6001};memo={用户中途取消};result={}");
    }

    /** What the Alipay stand-in answers; only tests set it. */
    private static void alipayAnswers(String raw) throws Exception {
        // A static field, so set is called with a null receiver.
        Field answer = PayTask.class.getDeclaredField("answer");
        answer.setAccessible(true);
        answer.set(null, raw);
    }

    /** WeChat's answer to a pay request, as WeChat starts the app with it. */
    private static Intent weChatAnswer(int code) {
        // Command type 5 with the error code; the tests use 0, -2, -1 and -3.
        return Screens.intent(WXPayEntryActivity.class)
                .putExtra("_wxapi_command_type", 5).putExtra("_wxapi_baseresp_errcode", code);
    }

    /** Taps 确认支付 with the method checked and waits for the toast; a new screen each time, as the button is throttled. */
    private static PayActivity pay(Intent intent, int method, String toast) {
        PayActivity pay = Screens.launch(intent);
        ((RadioButton) pay.findViewById(method)).setChecked(true);
        Screens.clickForToast(pay.findViewById(R.id.pay), toast);
        return pay;
    }

    @Test
    public void payByBalanceSettlesTheOrderOnTheServerAndOpensTheOrderList() {
        // order returns the pay intent for a new unpaid order on goods 4.
        Intent intent = order("4", -1);
        PayActivity pay = Screens.launch(intent);
        // Balance is offered and checked by default for a draw order.
        assertEquals("支付订单\n订单总价：￥3\n余额支付\n支付宝支付\n微信支付\n确认支付\n", Screens.texts(pay));
        assertTrue(((RadioButton) pay.findViewById(R.id.account)).isChecked());
        pay.findViewById(R.id.pay).performClick();
        // Balance payment opens the order list at index 0 with CLEAR_TOP as its only flag and
        // closes the pay screen.
        Intent list = started(pay, OrderActivity.class);
        assertEquals(0, list.getIntExtra("index", -1));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, list.getFlags());
        assertTrue(pay.isFinishing());

        // Paying the same order again is refused as already paid.
        pay(intent, R.id.account, "订单已支付");
        // Goods 4 is now sold out, with 0 shares left and 3 taken by this buyer.
        Activity goods = Screens.launch(Screens.intent(GoodsDetailActivity.class).putExtra("order_id", "4"));
        Screens.until(() -> Screens.texts(goods).contains("阿杰"));
        assertTrue(Screens.texts(goods).matches("(?s)商品详情\n待揭晓\n.*剩余0人次\n.*\n阿杰\n.*\n参与了3人次\n.*"));
        // The shares got the codes after the 17 sold before.
        Activity orders = Screens.launch(list);
        RecyclerView draws = Screens.orderTab(orders, 2).findViewById(R.id.rv_list);
        Activity detail = Screens.launch(Screens.tap(orders, Screens.row(draws, "订单金额：3元").findViewById(R.id.see_detail)));
        // The 17 earlier sales took the codes up to 10000017, so this order's 3 shares get
        // 10000018 to 10000020.
        Screens.until(() -> Screens.texts(detail).contains("幸运云购码：10000018 10000019 10000020"));
        Activity log = Screens.launch(LogActivity.class);
        // The balance log records the payment as minus 3 against the order number.
        Screens.until(() -> Screens.texts(log).contains("夺宝支付 订单" + intent.getStringExtra("order_id") + "\n-3元\n"));
    }

    @Test
    public void tooLittleBalanceShowsTheServersMessage() {
        // A newly registered user has no balance, so the server's message is shown and the pay
        // screen stays.
        Screens.register(server.get(), "13900000066");
        Screens.signIn("13900000066");
        assertFalse(pay(order("11", -1), R.id.account, "余额不足，请先充值").isFinishing());
    }

    @Test
    public void alipayAndWeChatStandInsLeaveTheOrderUnpaid() throws Exception {
        Intent intent = order("11", -1);
        // The default cancel answer is shown as its memo, then the order list opens at index 0 and
        // the pay screen closes.
        PayActivity pay = pay(intent, R.id.alipay, "用户中途取消");
        assertEquals(0, started(pay, OrderActivity.class).getIntExtra("index", -1));
        assertTrue(pay.isFinishing());

        // Even with status 9000 this answer ends in "支付失败" and the pay screen stays open.
        alipayAnswers("resultStatus={9000};memo={};result={partner=\"2088521460391725\"&out_trade_no=\""
                + intent.getStringExtra("order_id") + "\"&success=\"true\"&sign_type=\"RSA\"&sign=\"Zm9yZ2Vk\"}");
        assertFalse(pay(intent, R.id.alipay, "支付失败").isFinishing());
        alipayAnswers("resultStatus={8000};memo={};result={}");
        // Status 8000 shows the still-confirming message and keeps the screen.
        assertFalse(pay(intent, R.id.alipay, "支付结果确认中").isFinishing());
        // WeChat was not installed in this test, so the WeChat option only asks for it.
        assertFalse(pay(intent, R.id.wxpay, "请先安装微信").isFinishing());
    }

    @Test
    public void weChatPaysARechargeAndItsResultScreenAsksTheServer() {
        Screens.installWeChat();
        Intent intent = Screens.recharge("30");
        String number = intent.getStringExtra("order_id");
        PayActivity pay = Screens.launch(intent);
        pay.findViewById(R.id.pay).performClick();
        Screens.until(pay::isFinishing);
        assertEquals("正在调起微信支付", ShadowToast.getTextOfLatestToast());
        Intent weChat = shadowOf(pay).getNextStartedActivity();
        assertEquals("com.tencent.mm", weChat.getPackage());
        // The WeChat request goes to the WeChat package with a prepay id of "wx" followed by the
        // order number.
        assertEquals("wx" + number, weChat.getStringExtra("_wxapi_payreq_prepayid"));

        // Marks the recharge paid on the server first; the result screen reports success only
        // after the server confirms it.
        assertTrue(server.get().notifyPaid(number));
        WXPayEntryActivity result = Screens.launch(weChatAnswer(0));
        // Recharge results open the order list at index 1.
        assertEquals(1, started(result, OrderActivity.class).getIntExtra("index", -1));
        assertEquals("支付成功\n", Screens.texts(result));
        assertTrue(result.isFinishing());
    }

    @Test
    public void weChatFailureCancelAndAnUnpaidOrderShowSoAndOpenTheOrderList() {
        Screens.installWeChat();
        pay(Screens.recharge("20"), R.id.wxpay, "正在调起微信支付");
        // Code 0 still shows failure here, as the server never marked this recharge paid.
        String[] shown = {"支付失败", "支付取消", "支付失败"};
        int[] codes = {0, -2, -1};
        for (int i = 0; i < codes.length; i++) {
            Activity below = Screens.launch(ChargeActivity.class);
            WXPayEntryActivity result = Screens.launch(weChatAnswer(codes[i]));
            assertEquals(1, started(result, OrderActivity.class).getIntExtra("index", -1));
            assertEquals(shown[i] + "\n", Screens.texts(result));
            assertEquals(shown[i], ShadowToast.getTextOfLatestToast());
            // The result screen closes itself, not the screen below it.
            assertTrue(result.isFinishing());
            assertFalse(below.isFinishing());
        }
        // Clears the screens started so far, so the check below sees only what code -3 starts.
        Screens.forgetStarted();
        WXPayEntryActivity other = Screens.launch(weChatAnswer(-3));
        // Code -3 neither closes the result screen nor starts another.
        assertFalse(other.isFinishing());
        assertNull(shadowOf(other).peekNextStartedActivity());
    }

    @Test
    public void rechargeTakesAPresetAmountAndOpensPayWithoutTheBalanceChoice() {
        ChargeActivity charge = Screens.launch(ChargeActivity.class);
        charge.findViewById(R.id.charge).performClick();
        // Without an amount the form only shows a prompt.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) charge.findViewById(R.id.money_group)).getChildAt(2).performClick();
        assertEquals("50", ((EditText) charge.findViewById(R.id.money_edit)).getText().toString());
        Screens.tap(charge, charge.findViewById(R.id.charge));
        Intent intent = started(charge, PayActivity.class);
        assertEquals("50", intent.getStringExtra("price"));
        assertEquals(1, intent.getIntExtra("type", -1));
        PayActivity pay = Screens.launch(intent);
        // A recharge hides the balance choice and checks WeChat instead.
        assertEquals(View.GONE, pay.findViewById(R.id.account).getVisibility());
        assertTrue(((RadioButton) pay.findViewById(R.id.wxpay)).isChecked());
        assertEquals("支付订单\n订单总价：￥50\n支付宝支付\n微信支付\n确认支付\n", Screens.texts(pay));
    }

    @Test
    public void myCouponsListsTheUsersCoupons() {
        MyCouponActivity coupons = Screens.launch(MyCouponActivity.class);
        Screens.until(() -> Screens.texts(coupons).contains("￥15"));
        String shown = Screens.texts(coupons);
        // The \1 back-reference requires both coupons to share the same start date.
        assertTrue(shown, shown.matches("我的优惠券\n￥5\n满20元使用\n新人专享券\n(\\d{4}-\\d\\d-\\d\\d)---\\d{4}-\\d\\d-\\d\\d\n"
                + "￥15\n满100元使用\n满100减15\n\\1---\\d{4}-\\d\\d-\\d\\d\n"));
        // Exactly two coupons, the 5 and the 15 shown above.
        assertEquals(2, ((RecyclerView) coupons.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }
}
