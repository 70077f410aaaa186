/*
 * Drives the cart end to end: adding from the home, goods and search lists and from the detail
 * screen, editing quantities on the cart tab, and paying through the order preview. Results are
 * read from rendered text, from the badge count in the tab bar and from the "car" entry in ACache.
 * Every asserted total equals the sum of each row's shares times its price per share. The coupon
 * tests sign in seed user 4 and see a coupon offered only while the order reaches its threshold,
 * and gone once it has been used.
 */
package com.renbera.app.ui.car;

import static com.renbera.app.Screens.row;
import static com.renbera.app.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Issue 6, jobs 1-3: adding to the cart, the cart tab and the order preview. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CartJobsTest {
    @Rule
    public final Screens.Server server = new Screens.Server();

    /**
     * While the cart is not empty, its item count appears as a badge between the second and third
     * tab labels.
     */
    private static String tabs(Activity main) {
        return Screens.texts(main.findViewById(R.id.mainTabBar));
    }

    private static void addToCart(RecyclerView list, int position, String toast) {
        row(list, position).findViewById(R.id.shopping_car).performClick();
        // Reading the latest toast right after the click ties the message to this one add.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static String count(RecyclerView rows, int position) {
        return ((EditText) row(rows, position).findViewById(R.id.text_count)).getText().toString();
    }

    @Test
    public void addToCartFromHomeAndBuyNowFromTheDetailOpenTheCartTab() {
        MainActivity main = Screens.launch(MainActivity.class);
        RecyclerView home = Screens.homeList(main);
        assertEquals("罗技 M720 无线鼠标", ((TextView) row(home, 15).findViewById(R.id.goods_name)).getText().toString());
        addToCart(home, 15, "加入购物车成功");
        assertEquals("首页\n全部商品\n1\n购物车\n我的\n", tabs(main));

        GoodsDetailActivity detail = Screens.goodsDetail("1", false);
        detail.findViewById(R.id.go_pay).performClick();
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        // Buy now adds to the cart, then returns to Main with FLAG_ACTIVITY_CLEAR_TOP as its only
        // flag; the badge on the Main already open has counted the item before the relaunch.
        Intent back = started(detail, MainActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
        assertEquals("首页\n全部商品\n2\n购物车\n我的\n", tabs(main));
        MainActivity cart = Screens.launch(back);
        Screens.until(() -> Screens.texts(cart).contains("总计"));
        // The total is 3 shares at 1 plus 5 shares at 10, which gives 53.0.
        assertEquals("清空\n购物车\n罗技 M720 无线鼠标\n总需20人次\n剩余3人次\n1元/人次\n-\n3\n+\n包尾\n删除\n"
                + "Apple iPhone 15 128G\n总需60人次\n剩余22人次\n10元/人次\n-\n5\n+\n包尾\n删除\n"
                + "共夺宝2件商品\n总计：53.0云币\n结算\n首页\n全部商品\n2\n购物车\n我的\n", Screens.texts(cart));
    }

    @Test
    public void addingAgainAddsOneShareUntilTheRemainingSharesRunOut() {
        MainActivity main = Screens.launch(MainActivity.class);
        Screens.tab(main, 1);
        Screens.until(() -> main.findViewById(R.id.goodsRv) != null);
        RecyclerView goods = main.findViewById(R.id.goodsRv);
        Screens.until(() -> goods.getAdapter().getItemCount() > 1);
        assertEquals("罗技 M720 无线鼠标", ((TextView) row(goods, 0).findViewById(R.id.goods_name)).getText().toString());
        addToCart(goods, 0, "加入购物车成功");
        // The second add is refused because the row already holds all three remaining shares.
        addToCart(goods, 0, "剩余商品不足，不能再添加购物车");
        assertEquals("星巴克 咖啡兑换券 10张", ((TextView) row(goods, 1).findViewById(R.id.goods_name)).getText().toString());
        addToCart(goods, 1, "加入购物车成功");

        SearchActivity search = Screens.launch(SearchActivity.class);
        Screens.type(search, R.id.search_content, "星巴克");
        search.findViewById(R.id.search).performClick();
        RecyclerView found = search.findViewById(R.id.goodsRv);
        Screens.until(() -> found.getAdapter().getItemCount() > 0);
        addToCart(found, 0, "加入购物车成功");
        addToCart(found, 0, "加入购物车成功");
        addToCart(found, 0, "剩余商品不足，不能再添加购物车");

        Screens.tab(main, 2);
        Screens.until(() -> Screens.texts(main).contains("总计"));
        String cart = Screens.texts(main.findViewById(R.id.rv_list)) + Screens.texts(main.findViewById(R.id.pay_layout));
        // The first row ends at 3, and the second at 7 after three accepted adds. The 3 shares at
        // 1 per share leave 7.0 for the second row's 7 shares, so it also costs 1 per share.
        assertTrue(cart, cart.matches("罗技 M720 无线鼠标\n(.+\n){4}3\n(.+\n){3}星巴克 咖啡兑换券 10张\n(.+\n){4}7\n(.+\n){3}"
                + "共夺宝2件商品\n总计：10.0云币\n结算\n"));
    }

    @Test
    public void cartTabEditsQuantitiesTakesTheRestDeletesClearsAndAsksToLogIn() {
        Screens.goodsDetail("11", false).findViewById(R.id.add_shopping_car).performClick();
        MainActivity main = Screens.cart("1");
        RecyclerView rows = main.findViewById(R.id.rv_list);
        View payLayout = main.findViewById(R.id.pay_layout);
        assertEquals("共夺宝2件商品\n总计：55.0云币\n结算\n", Screens.texts(payLayout));

        // Emptied quantities count as nothing; a 0 set by code becomes 1.
        ((EditText) row(rows, 1).findViewById(R.id.text_count)).setText("");
        // Emptying row 1 leaves 5.0, so row 0 holds 5 shares at 1, and row 1 made up 50.0 of the
        // 55.0.
        assertEquals("共夺宝2件商品\n总计：5.0云币\n结算\n", Screens.texts(payLayout));
        ((EditText) row(rows, 0).findViewById(R.id.text_count)).setText("");
        assertEquals("共夺宝2件商品\n总计：0.0云币\n结算\n", Screens.texts(payLayout));
        ((EditText) row(rows, 0).findViewById(R.id.text_count)).setText("0");
        assertEquals("1", count(rows, 0));
        assertEquals("共夺宝2件商品\n总计：1.0云币\n结算\n", Screens.texts(payLayout));

        EditText typed = row(rows, 1).findViewById(R.id.text_count);
        typed.requestFocus();
        // Typing 99 into the focused field caps it at the 22 remaining shares; 1 + 22 × 10 gives
        // 221.0.
        typed.setText("99");
        assertEquals("已超过最大购买数", ShadowToast.getTextOfLatestToast());
        assertEquals("22", count(rows, 1));
        assertEquals("共夺宝2件商品\n总计：221.0云币\n结算\n", Screens.texts(payLayout));

        // Taking the rest raises row 0 to its 7 remaining shares, and 7 + 220 gives 227.0.
        row(rows, 0).findViewById(R.id.select_all).performClick();
        Screens.until(() -> Screens.texts(payLayout).contains("227.0"));
        assertEquals("7", count(rows, 0));

        row(rows, 1).findViewById(R.id.del).performClick();
        Screens.until(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("共夺宝1件商品\n总计：7.0云币\n结算\n", Screens.texts(payLayout));
        assertEquals("首页\n全部商品\n1\n购物车\n我的\n", tabs(main));

        main.findViewById(R.id.pay).performClick();
        // No one is signed in here, so paying opens the login screen instead of the preview.
        started(main, LoginActivity.class);

        ((HeaderLayout) main.findViewById(R.id.shopping_car_header)).getRightBtn().performClick();
        Screens.until(() -> payLayout.getVisibility() == View.GONE);
        assertEquals("[]", ACache.get(main).getAsString("car"));
        assertEquals("首页\n全部商品\n购物车\n我的\n", tabs(main));
    }

    @Test
    public void orderPreviewOffersTheUsableCouponsAndPayCreatesTheOrder() {
        Screens.signIn("13800000004");
        Screens.goodsDetail("3", false).findViewById(R.id.add_shopping_car).performClick();
        MainActivity main = Screens.cart("1");
        main.findViewById(R.id.pay).performClick();
        OrderPreviewActivity preview = Screens.launch(started(main, OrderPreviewActivity.class));
        Screens.until(() -> Screens.texts(preview).contains("不使用"));
        // Each row is 5 shares at 10, so the total is 100, which reaches the threshold of the
        // coupon that takes 15 off at 100.
        assertEquals("确认订单\n华为 MateBook 14\n￥50元\n参与了5人次\nApple iPhone 15 128G\n￥50元\n参与了5人次\n"
                + "可用优惠券\n新人专享券\n满100减15\n不使用\n共夺宝2件商品\n总计：100云币\n去支付\n", Screens.texts(preview));
        ViewGroup coupons = preview.findViewById(R.id.coupon_group);
        // The no-coupon choice at child 2 starts checked; child 1, the 15-off coupon, brings 100
        // down to 85.
        assertTrue(((CheckBox) coupons.getChildAt(2)).isChecked());
        coupons.getChildAt(1).performClick();
        assertTrue(Screens.texts(preview).endsWith("总计：85云币\n去支付\n"));

        preview.findViewById(R.id.pay).performClick();
        Intent pay = started(preview, PayActivity.class);
        // The price is passed as a string, with type 0.
        assertEquals("85", pay.getStringExtra("price"));
        assertEquals(0, pay.getIntExtra("type", -1));
        // Creating the order has already emptied the cart before the pay screen opens.
        assertEquals("[]", ACache.get(main).getAsString("car"));
        assertEquals(View.GONE, main.findViewById(R.id.pay_layout).getVisibility());
        assertEquals("首页\n全部商品\n购物车\n我的\n", tabs(main));
        assertTrue(Screens.texts(Screens.launch(pay)).contains("订单总价：￥85\n"));
    }

    @Test
    public void aCouponServesOneOrderAndOnlyOrdersThatReachItsThreshold() {
        Screens.signIn("13800000004");
        MainActivity main = Screens.cart("1");
        main.findViewById(R.id.pay).performClick();
        OrderPreviewActivity preview = Screens.launch(started(main, OrderPreviewActivity.class));
        Screens.until(() -> Screens.texts(preview).contains("不使用"));
        // At a total of 50, the coupon with the 100 threshold is not offered; child 0 applies the
        // remaining coupon, and 50 − 5 gives 45.
        assertEquals("新人专享券\n不使用\n", Screens.texts(preview.findViewById(R.id.coupon_group)));
        ((ViewGroup) preview.findViewById(R.id.coupon_group)).getChildAt(0).performClick();
        preview.findViewById(R.id.pay).performClick();
        assertEquals("45", started(preview, PayActivity.class).getStringExtra("price"));

        MainActivity again = Screens.cart("3");
        again.findViewById(R.id.pay).performClick();
        OrderPreviewActivity second = Screens.launch(started(again, OrderPreviewActivity.class));
        // The used coupon is gone and the other still needs 100, so the group and its label hide
        // and the price stays 50.
        Screens.until(() -> second.findViewById(R.id.coupon_group).getVisibility() == View.GONE);
        assertEquals(View.GONE, second.findViewById(R.id.available_coupon).getVisibility());
        second.findViewById(R.id.pay).performClick();
        assertEquals("50", started(second, PayActivity.class).getStringExtra("price"));
    }
}
