package com.renbera.app.ui.pay;

import static com.renbera.app.ui.car.CartJobsTest.order;
import static com.renbera.app.ui.car.CartJobsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import com.renbera.app.ui.login.RegisterActivity;
import com.renbera.app.ui.order.OrderActivity;
import com.renbera.app.ui.order.OrderDetailActivity;
import com.renbera.app.wxapi.WXPayEntryActivity;
import com.renbera.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Issue 6, jobs 4-7: pay, the WeChat pay result, recharge and my coupons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PayJobsTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.startServer();
        Screens.signIn("13800000004");
    }

    @After
    public void tearDown() throws Exception {
        alipayAnswers("resultStatus={6001};memo={用户中途取消};result={}");
        Screens.until(() -> true);
        Screens.tearDown(server);
    }

    /** What the Alipay stand-in answers; only tests set it. */
    private static void alipayAnswers(String raw) throws Exception {
        Field answer = PayTask.class.getDeclaredField("answer");
        answer.setAccessible(true);
        answer.set(null, raw);
    }

    /** Makes WeChat known to the package manager, with a launcher screen. */
    private static void installWeChat() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(pm).installPackage(weChat);
        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        shadowOf(pm).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(launcher, filter);
    }

    /** WeChat's answer to a pay request, as WeChat starts the app with it. */
    private static Intent weChatAnswer(int code) {
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtra("_wxapi_command_type", 5).putExtra("_wxapi_baseresp_errcode", code);
    }

    /** Taps 确认支付 with the method checked; a new screen each time, as the button is throttled. */
    private static PayActivity pay(Intent intent, int method) {
        PayActivity pay = Screens.launch(intent);
        ((RadioButton) pay.findViewById(method)).setChecked(true);
        pay.findViewById(R.id.pay).performClick();
        return pay;
    }

    private static void toast(String text) {
        Screens.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Recharges the amount through the recharge screen and answers the Pay request. */
    private static Intent recharge(String amount) {
        ChargeActivity charge = Screens.launch(ChargeActivity.class);
        ((EditText) charge.findViewById(R.id.money_edit)).setText(amount);
        charge.findViewById(R.id.charge).performClick();
        return started(charge, PayActivity.class);
    }

    @Test
    public void payByBalanceSettlesTheOrderOnTheServerAndOpensTheOrderList() {
        Intent intent = order("4", -1);
        PayActivity pay = Screens.launch(intent);
        assertEquals("支付订单\n订单总价：￥3\n余额支付\n支付宝支付\n微信支付\n确认支付\n", Screens.texts(pay));
        assertTrue(((RadioButton) pay.findViewById(R.id.account)).isChecked());
        pay.findViewById(R.id.pay).performClick();
        Intent list = started(pay, OrderActivity.class);
        assertEquals(0, list.getIntExtra("index", -1));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, list.getFlags());
        assertTrue(pay.isFinishing());

        pay(intent, R.id.account);
        toast("订单已支付");
        Activity goods = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("order_id", "4"));
        Screens.until(() -> Screens.texts(goods).contains("阿杰"));
        assertTrue(Screens.texts(goods).matches("(?s)商品详情\n待揭晓\n.*剩余0人次\n.*\n阿杰\n.*\n参与了3人次\n.*"));
        Activity orders = Screens.launch(list);
        Screens.until(() -> Screens.texts(orders).contains("订单金额：3元"));
        ((RecyclerView) orders.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.see_detail).performClick();
        Activity detail = Screens.launch(started(orders, OrderDetailActivity.class));
        Screens.until(() -> Screens.texts(detail).contains("幸运云购码：10000018 10000019 10000020"));
        Activity log = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), LogActivity.class));
        Screens.until(() -> Screens.texts(log).contains("夺宝支付 订单" + intent.getStringExtra("order_id") + "\n-3元\n"));
    }

    @Test
    public void tooLittleBalanceShowsTheServersMessage() {
        String phone = "13900000066";
        Activity register = Screens.launch(RegisterActivity.class);
        ((EditText) register.findViewById(R.id.phone_et)).setText(phone);
        register.findViewById(R.id.request_code_btn).performClick();
        Screens.until(() -> server.lastSmsCode(phone) != null);
        ((EditText) register.findViewById(R.id.validate_code_et)).setText(server.lastSmsCode(phone));
        ((EditText) register.findViewById(R.id.new_password_et)).setText("123456");
        ((EditText) register.findViewById(R.id.confirm_password_et)).setText("123456");
        Screens.until(() -> true);
        register.findViewById(R.id.register_btn).performClick();
        Screens.until(register::isFinishing);
        Screens.signIn(phone);

        PayActivity pay = pay(order("11", -1), R.id.account);
        toast("余额不足，请先充值");
        assertFalse(pay.isFinishing());
    }

    @Test
    public void alipayAndWeChatStandInsLeaveTheOrderUnpaid() throws Exception {
        Intent intent = order("11", -1);
        PayActivity pay = pay(intent, R.id.alipay);
        assertEquals(0, started(pay, OrderActivity.class).getIntExtra("index", -1));
        assertEquals("用户中途取消", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());

        alipayAnswers("resultStatus={9000};memo={};result={partner=\"2088521460391725\"&out_trade_no=\""
                + intent.getStringExtra("order_id") + "\"&success=\"true\"&sign_type=\"RSA\"&sign=\"Zm9yZ2Vk\"}");
        pay = pay(intent, R.id.alipay);
        toast("支付失败");
        assertFalse(pay.isFinishing());
        alipayAnswers("resultStatus={8000};memo={};result={}");
        pay = pay(intent, R.id.alipay);
        toast("支付结果确认中");
        assertFalse(pay.isFinishing());

        pay = pay(intent, R.id.wxpay);
        toast("请先安装微信");
        assertFalse(pay.isFinishing());

        started(pay(intent, R.id.account), OrderActivity.class);
    }

    @Test
    public void weChatPaysARechargeAndItsResultScreenAsksTheServer() {
        installWeChat();
        Intent intent = recharge("30");
        String number = intent.getStringExtra("order_id");
        PayActivity pay = Screens.launch(intent);
        pay.findViewById(R.id.pay).performClick();
        Screens.until(pay::isFinishing);
        assertEquals("正在调起微信支付", ShadowToast.getTextOfLatestToast());
        Intent weChat = shadowOf(pay).getNextStartedActivity();
        assertEquals("com.tencent.mm", weChat.getPackage());
        assertEquals("wx" + number, weChat.getStringExtra("_wxapi_payreq_prepayid"));

        assertTrue(server.notifyPaid(number));
        WXPayEntryActivity result = Screens.launch(weChatAnswer(0));
        assertEquals(1, started(result, OrderActivity.class).getIntExtra("index", -1));
        assertEquals("支付成功\n", Screens.texts(result));
        assertTrue(result.isFinishing());
    }

    @Test
    public void weChatFailureCancelAndAnUnpaidOrderShowSoAndOpenTheOrderList() {
        installWeChat();
        pay(recharge("20"), R.id.wxpay);
        Screens.until(() -> "正在调起微信支付".equals(ShadowToast.getTextOfLatestToast()));
        String[] shown = {"支付失败", "支付取消", "支付失败"};
        int[] codes = {0, -2, -1};
        for (int i = 0; i < codes.length; i++) {
            WXPayEntryActivity result = Screens.launch(weChatAnswer(codes[i]));
            assertEquals(1, started(result, OrderActivity.class).getIntExtra("index", -1));
            assertEquals(shown[i] + "\n", Screens.texts(result));
            assertEquals(shown[i], ShadowToast.getTextOfLatestToast());
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        WXPayEntryActivity other = Screens.launch(weChatAnswer(-3));
        assertFalse(other.isFinishing());
        assertNull(shadowOf(other).peekNextStartedActivity());
    }

    @Test
    public void rechargeTakesAPresetAmountAndOpensPayWithoutTheBalanceChoice() {
        ChargeActivity charge = Screens.launch(ChargeActivity.class);
        charge.findViewById(R.id.charge).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) charge.findViewById(R.id.money_group)).getChildAt(2).performClick();
        assertEquals("50", ((EditText) charge.findViewById(R.id.money_edit)).getText().toString());
        Screens.until(() -> true);
        charge.findViewById(R.id.charge).performClick();
        Intent intent = started(charge, PayActivity.class);
        assertEquals("50", intent.getStringExtra("price"));
        assertEquals(1, intent.getIntExtra("type", -1));
        PayActivity pay = Screens.launch(intent);
        assertEquals(View.GONE, pay.findViewById(R.id.account).getVisibility());
        assertTrue(((RadioButton) pay.findViewById(R.id.wxpay)).isChecked());
        assertEquals("支付订单\n订单总价：￥50\n支付宝支付\n微信支付\n确认支付\n", Screens.texts(pay));
    }

    @Test
    public void myCouponsListsTheUnusedCouponsOnePageAtATime() {
        MyCouponActivity coupons = Screens.launch(MyCouponActivity.class);
        Screens.until(() -> Screens.texts(coupons).contains("￥15"));
        String shown = Screens.texts(coupons);
        assertTrue(shown, shown.matches("我的优惠券\n￥5\n满20元使用\n新人专享券\n(\\d{4}-\\d\\d-\\d\\d)---\\d{4}-\\d\\d-\\d\\d\n"
                + "￥15\n满100元使用\n满100减15\n\\1---\\d{4}-\\d\\d-\\d\\d\n"));
        assertEquals(2, ((RecyclerView) coupons.findViewById(R.id.rv_list)).getAdapter().getItemCount());

        order("1", 0);
        coupons.onRefresh();
        Screens.until(() -> !Screens.texts(coupons).contains("新人专享券"));
        assertTrue(Screens.texts(coupons).startsWith("我的优惠券\n￥15\n满100元使用\n满100减15\n"));
        assertEquals(1, ((RecyclerView) coupons.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }
}
