package com.renbera.app.ui.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.renbera.app.R;
import com.renbera.app.Screens;
import com.renbera.app.ui.goods.GoodsDetailActivity;
import com.renbera.app.ui.goods.SearchActivity;
import com.renbera.app.ui.login.LoginActivity;
import com.renbera.app.ui.main.MainActivity;
import com.renbera.app.ui.pay.PayActivity;
import com.renbera.app.util.ACache;
import com.renbera.app.widget.view.HeaderLayout;
import com.renbera.server.StandInServer;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Issue 6, jobs 1-3: adding to the cart, the cart tab and the order preview. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CartJobsTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.startServer();
    }

    @After
    public void tearDown() {
        Screens.until(() -> true);
        Screens.tearDown(server);
    }

    /** Waits until a screen of the type was asked for (the started list is app-wide) and takes it. */
    public static Intent started(Activity from, Class<?> type) {
        Screens.until(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(type.getName());
        });
        return shadowOf(from).getNextStartedActivity();
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screens.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The goods' detail, opened as a list row opens it. */
    static GoodsDetailActivity detail(String id) {
        GoodsDetailActivity detail = Screens.launch(new Intent(RuntimeEnvironment.getApplication(),
                GoodsDetailActivity.class).putExtra("complete", false).putExtra("order_id", id));
        Screens.until(() -> Screens.texts(detail).contains("剩余"));
        return detail;
    }

    /** Taps 立即夺宝 on the goods' detail and answers the Main screen it asks for, on the cart tab. */
    static MainActivity cartVia(String id) {
        GoodsDetailActivity detail = detail(id);
        detail.findViewById(R.id.go_pay).performClick();
        MainActivity main = Screens.launch(started(detail, MainActivity.class));
        Screens.until(() -> Screens.texts(main).contains("总计"));
        return main;
    }

    /** Buys the goods through 立即夺宝, the cart and the preview (picking the coupon at the index, if any). */
    public static Intent order(String id, int coupon) {
        MainActivity main = cartVia(id);
        main.findViewById(R.id.pay).performClick();
        OrderPreviewActivity preview = Screens.launch(started(main, OrderPreviewActivity.class));
        ViewGroup coupons = preview.findViewById(R.id.coupon_group);
        Screens.until(() -> coupons.getVisibility() == View.GONE || coupons.getChildCount() > 0);
        if (coupon >= 0) coupons.getChildAt(coupon).performClick();
        preview.findViewById(R.id.pay).performClick();
        return started(preview, PayActivity.class);
    }

    private static String tabs(Activity main) {
        return Screens.texts(main.findViewById(R.id.mainTabBar));
    }

    private static void tap(RecyclerView list, int position, String toast) {
        row(list, position).findViewById(R.id.shopping_car).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addToCartFromHomeAndBuyNowFromTheDetailOpenTheCartTab() {
        MainActivity main = Screens.launch(MainActivity.class);
        RecyclerView home = ((PullLoadMoreRecyclerView) main.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
        Screens.until(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 15);
        assertEquals("罗技 M720 无线鼠标", ((TextView) row(home, 15).findViewById(R.id.goods_name)).getText().toString());
        tap(home, 15, "加入购物车成功");
        assertEquals("首页\n全部商品\n1\n购物车\n我的\n", tabs(main));

        GoodsDetailActivity detail = detail("1");
        detail.findViewById(R.id.go_pay).performClick();
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        Intent back = started(detail, MainActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
        assertEquals("首页\n全部商品\n2\n购物车\n我的\n", tabs(main));
        MainActivity cart = Screens.launch(back);
        Screens.until(() -> Screens.texts(cart).contains("总计"));
        assertEquals("清空\n购物车\n罗技 M720 无线鼠标\n总需20人次\n剩余3人次\n1元/人次\n-\n3\n+\n包尾\n删除\n"
                + "Apple iPhone 15 128G\n总需60人次\n剩余22人次\n10元/人次\n-\n5\n+\n包尾\n删除\n"
                + "共夺宝2件商品\n总计：53.0云币\n结算\n首页\n全部商品\n2\n购物车\n我的\n", Screens.texts(cart));
    }

    @Test
    public void addingAgainAddsOneShareUntilTheRemainingSharesRunOut() {
        MainActivity main = Screens.launch(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.mainTabBar)).getChildAt(1).performClick();
        Screens.until(() -> main.findViewById(R.id.goodsRv) != null);
        RecyclerView goods = main.findViewById(R.id.goodsRv);
        Screens.until(() -> goods.getAdapter().getItemCount() > 1);
        assertEquals("罗技 M720 无线鼠标", ((TextView) row(goods, 0).findViewById(R.id.goods_name)).getText().toString());
        tap(goods, 0, "加入购物车成功");
        tap(goods, 0, "剩余商品不足，不能再添加购物车");
        assertEquals("星巴克 咖啡兑换券 10张", ((TextView) row(goods, 1).findViewById(R.id.goods_name)).getText().toString());
        tap(goods, 1, "加入购物车成功");

        SearchActivity search = Screens.launch(SearchActivity.class);
        ((EditText) search.findViewById(R.id.search_content)).setText("星巴克");
        search.findViewById(R.id.search).performClick();
        RecyclerView found = search.findViewById(R.id.goodsRv);
        Screens.until(() -> found.getAdapter().getItemCount() > 0);
        tap(found, 0, "加入购物车成功");
        tap(found, 0, "加入购物车成功");
        tap(found, 0, "剩余商品不足，不能再添加购物车");

        ((ViewGroup) main.findViewById(R.id.mainTabBar)).getChildAt(2).performClick();
        Screens.until(() -> Screens.texts(main).contains("总计"));
        String cart = Screens.texts(main.findViewById(R.id.rv_list)) + Screens.texts(main.findViewById(R.id.pay_layout));
        assertTrue(cart, cart.matches("罗技 M720 无线鼠标\n(.+\n){4}3\n(.+\n){3}星巴克 咖啡兑换券 10张\n(.+\n){4}7\n(.+\n){3}"
                + "共夺宝2件商品\n总计：10.0云币\n结算\n"));
    }

    @Test
    public void cartTabEditsQuantitiesTakesTheRestDeletesClearsAndAsksToLogIn() {
        detail("11").findViewById(R.id.add_shopping_car).performClick();
        MainActivity main = cartVia("1");
        RecyclerView rows = main.findViewById(R.id.rv_list);
        View payLayout = main.findViewById(R.id.pay_layout);
        assertEquals("共夺宝2件商品\n总计：55.0云币\n结算\n", Screens.texts(payLayout));

        EditText count = row(rows, 1).findViewById(R.id.text_count);
        count.requestFocus();
        count.setText("99");
        assertEquals("已超过最大购买数", ShadowToast.getTextOfLatestToast());
        assertEquals("22", count.getText().toString());
        assertEquals("共夺宝2件商品\n总计：225.0云币\n结算\n", Screens.texts(payLayout));

        row(rows, 0).findViewById(R.id.select_all).performClick();
        Screens.until(() -> Screens.texts(payLayout).contains("227.0"));
        assertEquals("7", ((EditText) row(rows, 0).findViewById(R.id.text_count)).getText().toString());

        row(rows, 1).findViewById(R.id.del).performClick();
        Screens.until(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("共夺宝1件商品\n总计：7.0云币\n结算\n", Screens.texts(payLayout));
        assertEquals("首页\n全部商品\n1\n购物车\n我的\n", tabs(main));

        main.findViewById(R.id.pay).performClick();
        started(main, LoginActivity.class);

        ((HeaderLayout) main.findViewById(R.id.shopping_car_header)).getRightBtn().performClick();
        Screens.until(() -> payLayout.getVisibility() == View.GONE);
        assertEquals("[]", ACache.get(main).getAsString("car"));
        assertEquals("首页\n全部商品\n购物车\n我的\n", tabs(main));
    }

    @Test
    public void emptiedQuantitiesCountAsNothingInTheTotal() {
        detail("11").findViewById(R.id.add_shopping_car).performClick();
        MainActivity main = cartVia("1");
        RecyclerView rows = main.findViewById(R.id.rv_list);
        View payLayout = main.findViewById(R.id.pay_layout);
        ((EditText) row(rows, 1).findViewById(R.id.text_count)).setText("");
        assertEquals("共夺宝2件商品\n总计：5.0云币\n结算\n", Screens.texts(payLayout));
        ((EditText) row(rows, 0).findViewById(R.id.text_count)).setText("");
        assertEquals("共夺宝2件商品\n总计：0.0云币\n结算\n", Screens.texts(payLayout));
        ((EditText) row(rows, 0).findViewById(R.id.text_count)).setText("0");
        assertEquals("1", ((EditText) row(rows, 0).findViewById(R.id.text_count)).getText().toString());
        assertEquals("共夺宝2件商品\n总计：1.0云币\n结算\n", Screens.texts(payLayout));
    }

    @Test
    public void orderPreviewOffersTheUsableCouponsAndPayCreatesTheOrder() {
        Screens.signIn("13800000004");
        detail("3").findViewById(R.id.add_shopping_car).performClick();
        MainActivity main = cartVia("1");
        main.findViewById(R.id.pay).performClick();
        OrderPreviewActivity preview = Screens.launch(started(main, OrderPreviewActivity.class));
        Screens.until(() -> Screens.texts(preview).contains("不使用"));
        assertEquals("确认订单\n华为 MateBook 14\n￥50元\n参与了5人次\nApple iPhone 15 128G\n￥50元\n参与了5人次\n"
                + "可用优惠券\n新人专享券\n满100减15\n不使用\n共夺宝2件商品\n总计：100云币\n去支付\n", Screens.texts(preview));
        ViewGroup coupons = preview.findViewById(R.id.coupon_group);
        assertTrue(((CheckBox) coupons.getChildAt(2)).isChecked());
        coupons.getChildAt(1).performClick();
        assertTrue(Screens.texts(preview).endsWith("总计：85云币\n去支付\n"));

        preview.findViewById(R.id.pay).performClick();
        Intent pay = started(preview, PayActivity.class);
        assertEquals("85", pay.getStringExtra("price"));
        assertEquals(0, pay.getIntExtra("type", -1));
        assertEquals("[]", ACache.get(main).getAsString("car"));
        assertEquals(View.GONE, main.findViewById(R.id.pay_layout).getVisibility());
        assertEquals("首页\n全部商品\n购物车\n我的\n", tabs(main));
        assertTrue(Screens.texts(Screens.launch(pay)).contains("订单总价：￥85\n"));
    }

    @Test
    public void aCouponServesOneOrderAndOnlyOrdersThatReachItsThreshold() {
        Screens.signIn("13800000004");
        MainActivity main = cartVia("1");
        main.findViewById(R.id.pay).performClick();
        OrderPreviewActivity preview = Screens.launch(started(main, OrderPreviewActivity.class));
        Screens.until(() -> Screens.texts(preview).contains("不使用"));
        assertEquals("新人专享券\n不使用\n", Screens.texts(preview.findViewById(R.id.coupon_group)));
        ((ViewGroup) preview.findViewById(R.id.coupon_group)).getChildAt(0).performClick();
        preview.findViewById(R.id.pay).performClick();
        assertEquals("45", started(preview, PayActivity.class).getStringExtra("price"));

        MainActivity again = cartVia("3");
        again.findViewById(R.id.pay).performClick();
        OrderPreviewActivity second = Screens.launch(started(again, OrderPreviewActivity.class));
        Screens.until(() -> second.findViewById(R.id.coupon_group).getVisibility() == View.GONE);
        assertEquals(View.GONE, second.findViewById(R.id.available_coupon).getVisibility());
        second.findViewById(R.id.pay).performClick();
        assertEquals("50", started(second, PayActivity.class).getStringExtra("price"));
    }
}
