package com.renbera.app.ui.order;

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
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renbera.app.R;
import com.renbera.app.Screens;
import com.renbera.app.data.model.ShoppingCarGoods;
import com.renbera.app.ui.car.OrderPreviewActivity;
import com.renbera.app.ui.charge.ChargeActivity;
import com.renbera.app.ui.goods.GoodsDetailActivity;
import com.renbera.app.ui.login.LoginActivity;
import com.renbera.app.ui.pay.PayActivity;
import com.renbera.app.util.ACache;
import com.renbera.app.widget.view.ProgressView;
import com.renbera.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Orders (both tabs), an order's detail and the purchase records, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrderJobsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.startServer();
    }

    @After
    public void tearDown() {
        // Idled first: a tap's pending ButterKnife re-enable, dropped, would block later tests' taps.
        Screens.until(() -> true);
        Screens.tearDown(server);
    }

    /** A recharge order left unpaid, made on the recharge screen as the user makes it. */
    private void recharge(Activity charge, String amount) {
        ((EditText) charge.findViewById(R.id.money_edit)).setText(amount);
        charge.findViewById(R.id.charge).performClick();
        Screens.until(() -> shadowOf(charge).getNextStartedActivity() != null);
    }

    private Activity orders(int index) {
        return Screens.launch(new Intent(app, OrderActivity.class).putExtra("index", index));
    }

    /** The page of the order tab that shows the category. */
    private static View tab(Activity orders, int category) {
        for (Fragment f : ((AppCompatActivity) orders).getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("category") == category) return f.getView();
        }
        throw new AssertionError("no tab for category " + category);
    }

    /** The shown row whose texts contain the text. */
    private static View row(RecyclerView list, String text) {
        Screens.until(() -> Screens.texts(list).contains(text));
        for (int i = 0; ; i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
    }

    /** Taps the button (ButterKnife's debounce wants the main thread idle first); what it started. */
    private static Intent click(Activity from, View button) {
        Screens.until(() -> true);
        button.performClick();
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void orderListOpensPayForUnpaidOrdersAndTheDetailOfDrawOrders() {
        Screens.signIn("13800000001");
        ACache.get(app).put("orderPreview", new Gson().toJson(Collections.singletonList(
                new ShoppingCarGoods("2", 3, app.getString(R.string.base_url) + "img/g2.png", "小米手环8 NFC版", "1"))));
        Activity preview = Screens.launch(new Intent(app, OrderPreviewActivity.class).putExtra("price", "3"));
        preview.findViewById(R.id.pay).performClick();
        Screens.until(() -> shadowOf(preview).getNextStartedActivity() != null);
        recharge(Screens.launch(ChargeActivity.class), "50");

        Activity orders = orders(0);
        assertEquals("夺宝订单\n充值订单\n", Screens.texts(orders.findViewById(R.id.tab_layout)));
        RecyclerView draws = tab(orders, 2).findViewById(R.id.rv_list);
        View unpaid = row(draws, "未支付");
        assertTrue(Screens.texts(unpaid).contains("订单金额：3元"));
        String code = Screens.texts(unpaid).split("订单号：")[1].split("\n")[0];
        Intent pay = click(orders, unpaid.findViewById(R.id.go_pay));
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(code, pay.getStringExtra("order_id"));
        assertEquals("3", pay.getStringExtra("price"));
        assertEquals(0, pay.getIntExtra("type", -1));
        assertFalse(row(draws, "已支付").findViewById(R.id.go_pay).isShown());

        // The unpaid order's detail: not paid, so no share codes yet.
        Activity detail = Screens.launch(click(orders, unpaid.findViewById(R.id.see_detail)));
        Screens.until(() -> Screens.texts(detail).contains("小米手环8 NFC版"));
        assertTrue(Screens.texts(detail).contains("订单号：" + code + "\n未支付\n订单总价：3\n"));
        assertTrue(Screens.texts(detail).contains("购买人次：3人次\n进行中\n"));
        assertFalse(Screens.texts(detail).contains("幸运云购码"));

        ((ViewPager) orders.findViewById(R.id.viewpager)).setCurrentItem(1);
        View recharge = row(tab(orders, 1).findViewById(R.id.rv_list), "订单金额：50元");
        assertTrue(Screens.texts(recharge).contains("未支付\n"));
        assertFalse(recharge.findViewById(R.id.see_detail).isShown());
        pay = click(orders, recharge.findViewById(R.id.charge));
        assertEquals("50", pay.getStringExtra("price"));
        assertEquals(1, pay.getIntExtra("type", -1));
    }

    @Test
    public void orderDetailShowsEachGoodsWithItsCodesAndOpensTheGoods() {
        Screens.signIn("13800000001");
        Activity orders = orders(0);
        // The seed's newest draw order bought 10 shares of goods 6, sold out and not yet drawn.
        View first = row(tab(orders, 2).findViewById(R.id.rv_list), "订单金额：100元");
        String code = Screens.texts(first).split("订单号：")[1].split("\n")[0];
        Activity detail = Screens.launch(click(orders, first.findViewById(R.id.see_detail)));
        Screens.until(() -> Screens.texts(detail).contains("幸运云购码"));
        String shown = Screens.texts(detail);
        assertTrue(shown, shown.contains("订单号：" + code + "\n已支付\n订单总价：100\n订单时间："));
        assertTrue(shown, shown.contains("戴森 Supersonic 吹风机\n购买人次：10人次\n待揭晓\n幸运云购码："));
        assertEquals(10, shown.split("幸运云购码：")[1].split("\n")[0].trim().split(" ").length);
        Intent goods = click(detail, detail.findViewById(R.id.see_detail));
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
        assertEquals(60, progress.getMax());
        assertEquals(38, progress.getProgress());
        Activity detail = Screens.launch(click(records, row.findViewById(R.id.detail_btn)));
        Screens.until(() -> Screens.texts(detail).contains("Apple iPhone 15 128G\n购买人次：20人次\n进行中\n"));
        assertTrue(Screens.texts(detail).contains("已支付\n订单总价：200\n"));
    }

    @Test
    public void ordersPageBy18() {
        Screens.signIn("13800000004");
        Activity charge = Screens.launch(ChargeActivity.class);
        for (int i = 1; i <= 19; i++) recharge(charge, String.valueOf(i));
        Activity orders = orders(1);
        RecyclerView list = tab(orders, 1).findViewById(R.id.rv_list);
        // The newest 18 first, then the footer asks for page 2, which holds the first order only.
        Screens.until(() -> list.getAdapter().getItemCount() == 19);
        row(list, "订单金额：19元");
        list.scrollToPosition(18);
        Screens.until(() -> Screens.texts(list).contains("订单金额：1元"));
        assertEquals(19, list.getAdapter().getItemCount());
        assertFalse(Screens.texts(list).contains("正在加载中"));
    }

    @Test
    public void listsShowNoDataAnEndedLoginAndNoNetwork() {
        Screens.signIn("13800000003");
        Activity orders = orders(1);
        TextView message = tab(orders, 1).findViewById(R.id.textViewMessage);
        Screens.until(() -> message.isShown());
        assertEquals(app.getString(R.string.no_data_txt), message.getText().toString());

        // The server forgot the login: "001" asks to log in, and the list shows the error.
        server.stop();
        server = Screens.startServer();
        Activity records = Screens.launch(IndianaRecordActivity.class);
        Screens.until(() -> records.findViewById(R.id.textViewMessage).isShown());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.error_txt), ((TextView) records.findViewById(R.id.textViewMessage)).getText());
        assertEquals(LoginActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity prizes = Screens.launch(PrizeActivity.class);
        assertEquals("当前网络无连接", ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.no_net_txt), ((TextView) prizes.findViewById(R.id.textViewMessage)).getText());
        assertFalse(prizes.findViewById(R.id.swipeLayout).isShown());
    }
}
