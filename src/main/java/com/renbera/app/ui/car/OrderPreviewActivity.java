/*
 * Previews an order before payment. initView reads the cart items cached under orderPreview,
 * parses them from JSON, and shows their count and the total from the price extra; it then asks
 * the presenter for coupons. The coupon response fills the radio group, and the pay result opens
 * the payment screen. Radio positions 0 to size-1 map to mCouponList entries, and the extra last
 * position means no coupon; both the total display and the pay click rely on this.
 */
package com.renbera.app.ui.car;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.otto.Bus;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.adapter.OrderPreviewAdapter;
import com.renbera.app.data.model.ShoppingCarGoods;
import com.renbera.app.entity.Coupon;
import com.renbera.app.entity.GoodsOrder;
import com.renbera.app.entity.PayOrderResult;
import com.renbera.app.event.AddShoppingCarEvent;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.ui.login.LoginActivity;
import com.renbera.app.ui.pay.PayActivity;
import com.renbera.app.util.ACache;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.JSONUtil;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.ScreenUtils;
import com.renbera.app.util.SharePrefUtils;
import com.renbera.app.widget.view.HeaderLayout;
import com.renbera.app.widget.view.MultiLineRadioGroup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 订单预览
 */
public class OrderPreviewActivity extends BaseActivity implements OrderPreviewContract.View {
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.number)
    TextView mNumber;
    @Bind(R.id.order_preview_header)
    HeaderLayout orderPreviewHeader;
    @Bind(R.id.money)
    TextView mMoney;
    @Bind(R.id.pay)
    Button mPay;
    @Inject
    OrderPreviewPresenter mOrderPreviewPresenter;
    @Inject
    SharePrefUtils mSharePrefUtils;
    @Inject
    ACache mACache;
    @Inject
    Bus mBus;
    @Bind(R.id.coupon_group)
    MultiLineRadioGroup mMultiLineRadioGroup;
    @Bind(R.id.available_coupon)
    TextView mAvailableCoupon;
    private OrderPreviewAdapter mQuickAdapter;
    /**
     * Starts empty, so a pay click before the cache is parsed shows the choose-goods toast.
     */
    private List<ShoppingCarGoods> goodsList = new ArrayList<>();
    /**
     * Null until the coupon response arrives; index i matches radio position i.
     */
    private List<Coupon> mCouponList;
    Subscription mBtnPaySub;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_preview;
    }

    @Override
    protected void setUpActivityComponent() {
        DaggerOrderPreviewComponent.builder()
                .orderPreviewPresenterModule(new OrderPreviewPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        orderPreviewHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives every item, the first included, a 4dp top gap.
                outRect.top = ScreenUtils.dip2px(OrderPreviewActivity.this, 4);
            }
        });
        // Kept as a string: shown unchanged as the total, and parsed with BigDecimal only when a
        // coupon is picked.
        final String price = getIntent().getStringExtra("price");
        // 从缓存中直接取
        Observable.just(mACache.getAsString("orderPreview"))
                .map(new Func1<String, List<ShoppingCarGoods>>() {
                    @Override
                    public List<ShoppingCarGoods> call(String s) {
                        return JSONUtil.fromJson(s, new TypeToken<List<ShoppingCarGoods>>() {
                        }.getType());
                    }
                }).compose(RxUtils.<List<ShoppingCarGoods>>rxSchudlers())
                .subscribe(new Action1<List<ShoppingCarGoods>>() {
                    @Override
                    public void call(List<ShoppingCarGoods> shoppingCarGoodses) {
                        // Replaces the empty starting list that the pay click reads.
                        goodsList = shoppingCarGoodses;
                        // 根据列表显示数量和总价
                        mNumber.setText(String.format("共夺宝%d件商品",goodsList.size()));
                        mMoney.setText(String.format("总计：%s云币",price));
                        mQuickAdapter = new OrderPreviewAdapter(goodsList);
                        mRecyclerView.setAdapter(mQuickAdapter);
                    }
                });
        // throttleFirst passes only the first click in each 500 ms window. Clicks at 0, 200 and
        // 600 ms reach the handler at 0 and 600, so a double tap places one order.
        mBtnPaySub = RxView.clicks(mPay)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Without the login_status flag, the user goes to LoginActivity and no
                        // order is placed.
                        if (mSharePrefUtils.getBoolean("login_status")) {
                            if (goodsList.size() > 0) {
                                // 准备参数 商品列表与优惠券id
                                final ArrayList<GoodsOrder> list = new ArrayList<>();
                                // Observable.from with no scheduler emits synchronously, so list
                                // is complete before payOrder reads it.
                                Observable.from(goodsList)
                                        .map(new Func1<ShoppingCarGoods, GoodsOrder>() {
                                            @Override
                                            public GoodsOrder call(ShoppingCarGoods shoppingCarGoods) {
                                                return new GoodsOrder(shoppingCarGoods.getId(), shoppingCarGoods.getNumber());
                                            }
                                        }).subscribe(new Action1<GoodsOrder>() {
                                    @Override
                                    public void call(GoodsOrder goodsOrder) {
                                        list.add(goodsOrder);
                                    }
                                });
                                int position = mMultiLineRadioGroup.getLastCheckedPosition();
                                // Coupon id 0 is sent when coupons never loaded, when nothing is
                                // checked (-1), or when the trailing no-coupon entry is checked.
                                // With three coupons, position 3 sends 0 and position 1 sends the
                                // parsed id of the second coupon.
                                mOrderPreviewPresenter.payOrder(list, (mCouponList == null || position == mCouponList.size() || position == -1) ? 0 : Integer.parseInt(mCouponList.get(position).getId()));
                            }
                            else {
                                showToast("请先选择商品");
                            }
                        }
                        else {
                            startActivity(new Intent(OrderPreviewActivity.this, LoginActivity.class));
                        }
                    }
                });
        mMultiLineRadioGroup.setOnCheckChangedListener(new MultiLineRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(MultiLineRadioGroup group, int position, boolean isChecked) {
                // A position equal to the list size is the no-coupon entry, which restores the
                // full price.
                if (position == mCouponList.size()) {
                    mMoney.setText(String.format("总计：%s云币", price));
                }
                else {
                    // Reads the group's last checked position and subtracts that coupon's money
                    // with BigDecimal to avoid binary rounding: price 100 with coupon 5.5 shows
                    // 94.5.
                    String sale = mCouponList.get(mMultiLineRadioGroup.getLastCheckedPosition()).getMoney();
                    mMoney.setText(String.format("总计：%s云币", (new BigDecimal(price).subtract(new BigDecimal(sale)).toString())));
                }
            }
        });
        // 同时发出请求获取优惠券
        mOrderPreviewPresenter.availableCoupon(price);

    }


    @Override
    public void onFailure() {
    }

    /**
     * Appends titles in list order so each radio index equals its list index. It then adds the
     * no-coupon entry at index size and checks it, so the default is no discount. An empty list
     * hides the coupon label and group.
     */
    @Override
    public void onSuccess(List<Coupon> data) {
        mCouponList = data;
        if (data.size() > 0) {
            Observable.from(data).map(new Func1<Coupon, String>() {
                @Override
                public String call(Coupon coupon) {
                    return coupon.getTitle();
                }
            }).subscribe(new Action1<String>() {
                @Override
                public void call(String s) {
                    mMultiLineRadioGroup.append(s);
                }
            });
            mMultiLineRadioGroup.append("不使用");
            mMultiLineRadioGroup.setItemChecked(mCouponList.size());
        }
        else {
            mAvailableCoupon.setVisibility(View.GONE);
            mMultiLineRadioGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the cached cart by storing an empty list under car, posts AddShoppingCarEvent with
     * null on the bus for its subscribers, and opens PayActivity with the order number, the
     * returned price and type 0. This screen stays open.
     */
    @Override
    public void onSuccess(PayOrderResult result) {
        // 下单成功后清空购物车
        ArrayList<String> list = new ArrayList<>();
        mACache.put("car", JSONUtil.toJSON(list));
        mBus.post(new AddShoppingCarEvent(null));
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("order_id", result.getOrdernumber());
        intent.putExtra("price", result.getPrice());
        intent.putExtra("type", 0);
        startActivity(intent);
    }
}
