/*
 * Shows the shopping cart from a JSON list stored in ACache under "car", keeps the total and the
 * entry count in the pay bar, and starts checkout. Every edit (clearing, deleting, filling a
 * quantity, changing a number) rewrites the cache. Clears and row actions then post an
 * AddShoppingCarEvent, whose handler here reloads mList from the cache and recalculates, while
 * quantity changes call calc() directly. mList is handed to the adapter once and afterwards only
 * cleared, refilled or edited, never reassigned. The pay button caches a converted list under
 * "orderPreview" and opens OrderPreviewActivity with the current total.
 */
package com.renbera.app.ui.car;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.adapter.ShoppingCarAdapter;
import com.renbera.app.data.model.ShoppingCarGoods;
import com.renbera.app.entity.HomeGoodsItem;
import com.renbera.app.event.AddShoppingCarEvent;
import com.renbera.app.ui.base.BaseFragment;
import com.renbera.app.ui.login.LoginActivity;
import com.renbera.app.util.ACache;
import com.renbera.app.util.JSONUtil;
import com.renbera.app.util.ScreenUtils;
import com.renbera.app.util.SharePrefUtils;
import com.renbera.app.widget.view.HeaderLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * 购物车
 */
public class TabCarFragment extends BaseFragment implements ShoppingCarAdapter.OnNumberChange {

    @Inject
    ACache mACache;
    @Bind(R.id.shopping_car_header)
    HeaderLayout mShoppingCarHeader;
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    private ShoppingCarAdapter mQuickAdapter;
    /**
     * Cart contents, shared by the adapter, calc(), the child-click handler and the pay handler.
     */
    private List<HomeGoodsItem> mList = new ArrayList<>();
    @Inject
    Bus mBus;
    @Bind(R.id.number)
    TextView mNumber;
    @Bind(R.id.money)
    TextView mMoney;
    @Bind(R.id.pay)
    Button mPay;
    @Bind(R.id.pay_layout)
    RelativeLayout payLayout;
    @Inject
    SharePrefUtils mSharePrefUtils;
    /**
     * Subscription for pay-button clicks, released in onDestroyView.
     */
    Subscription mBtnPaySub;
    /**
     * Last total computed by calc(), read by the pay handler for the "price" extra. It starts at
     * zero, and calc() leaves it unchanged when the list is empty.
     */
    BigDecimal total = BigDecimal.ZERO;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_car;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void setUpFragmentComponent() {
        // initView uses the injected mBus, mACache and mSharePrefUtils, so injection through this
        // component has to have happened by then.
        DaggerShoppingCarComponent.builder()
                .appComponent(AppApplication.get(getActivity()).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroyView, so cart events reach this fragment
        // only while its view exists.
        mBus.register(this);
        mShoppingCarHeader.setOnRightBtnClickListener(new HeaderLayout.OnRightClickListener() {
            @Override
            public void onRightClick() {
                // Clearing saves the empty list and posts an event. addShoppingCar then reloads
                // the empty list, notifies the adapter, and calc() hides the pay bar and this
                // button. The adapter check ignores a click that comes before the adapter is
                // created later in initView.
                if (mQuickAdapter != null) {
                    mList.clear();
                    mACache.put("car", JSONUtil.toJSON(mList));
                    mBus.post(new AddShoppingCarEvent(null));
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Puts 4dp, converted to pixels for the current screen, above every item.
                outRect.top = ScreenUtils.dip2px(getActivity(), 4);
            }
        });
        // Restores the saved cart; when fromJson yields null, the list stays empty.
        List<HomeGoodsItem> itemList = JSONUtil.fromJson(mACache.getAsString("car"), new TypeToken<List<HomeGoodsItem>>() {
        }.getType());
        if (itemList != null) {
            mList.addAll(itemList);
        }
        mQuickAdapter = new ShoppingCarAdapter(getActivity(), mList);
        // Inflated against the RecyclerView's parent without attaching, so its layout params fit
        // that parent; the adapter shows it while the list is empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Both child actions save the list and post an event. The event handler then
                // reloads mList and notifies the adapter, which is how the change reaches the
                // screen.
                if (view.getId() == R.id.del) {

                    // Position i indexes mList directly, which works because the adapter was given
                    // this same list.
                    mList.remove(i);
                    mACache.put("car", JSONUtil.toJSON(mList));
                    mBus.post(new AddShoppingCarEvent(null));

                } else if (view.getId() == R.id.select_all) {

                    // Sets the quantity to getRemaining(): with 7 remaining, the row's number
                    // becomes 7 and its share of the total 7 × price at the next calc().
                    mList.get(i).setNumber(mList.get(i).getRemaining());
                    mACache.put("car", JSONUtil.toJSON(mList));
                    mBus.post(new AddShoppingCarEvent(null));

                }
            }
        });
        // throttleFirst passes the first click and drops further clicks for 500 ms, so a double
        // tap opens the next screen once.
        mBtnPaySub = RxView.clicks(mPay)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        // When not logged in, the user goes to LoginActivity; when logged in with
                        // an empty cart, a toast is shown instead of checking out.
                        if (mSharePrefUtils.getBoolean("login_status")) {
                            if (mList.size() > 0) {
                                final ArrayList<ShoppingCarGoods> list = new ArrayList<ShoppingCarGoods>();
                                // from, map and subscribe all run synchronously, so list is
                                // complete before it is cached. Each entry's amount is number ×
                                // price as a long: 3 × "20" gives "60". A price string that is not
                                // an integer makes Long.parseLong throw here.
                                Observable.from(mList)
                                        .map(new Func1<HomeGoodsItem, ShoppingCarGoods>() {
                                            @Override
                                            public ShoppingCarGoods call(HomeGoodsItem homeGoodsItem) {
                                                return new ShoppingCarGoods(homeGoodsItem.getId(), homeGoodsItem.getNumber(), homeGoodsItem.getThumb(), homeGoodsItem.getTitle(), String.valueOf(homeGoodsItem.getNumber() * Long.parseLong(homeGoodsItem.getPrice())));
                                            }
                                        })
                                        .subscribe(new Action1<ShoppingCarGoods>() {
                                            @Override
                                            public void call(ShoppingCarGoods shoppingCarGoods) {
                                                list.add(shoppingCarGoods);
                                            }
                                        });
                                // Goods are handed on through the cache under "orderPreview",
                                // while the total travels as the "price" extra.
                                mACache.put("orderPreview", JSONUtil.toJSON(list));
                                Intent intent = new Intent(getActivity(), OrderPreviewActivity.class);
                                intent.putExtra("price", total.toString());
                                startActivity(intent);
                            } else {

                                showToast("请先选择商品");

                            }
                        } else {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        }
                    }
                });
        // The listener is set once the adapter exists, and calc() then fills the pay bar for the
        // restored list.
        mQuickAdapter.setOnNumberChange(this);
        calc();
    }

    @Subscribe
    public void addShoppingCar(AddShoppingCarEvent event) {
        // Handles cart events from any poster, this fragment included. If the cache parses,
        // mList's contents are replaced in place so the list given to the adapter is updated; the
        // adapter is then notified and the totals recalculated.
        List<HomeGoodsItem> itemList = JSONUtil.fromJson(mACache.getAsString("car"), new TypeToken<List<HomeGoodsItem>>() {
        }.getType());
        if (itemList != null) {
            if (mList != null) {
                mList.clear();
                mList.addAll(itemList);
                if (mQuickAdapter != null) {
                    mQuickAdapter.notifyDataSetChanged();
                }
                calc();
            }
        }
    }

    private void calc() {
        // An empty cart hides the pay bar and the clear button; otherwise both are shown and the
        // total is recomputed.
        if (mList.size() > 0) {
            mShoppingCarHeader.getRightBtn().setVisibility(View.VISIBLE);
            payLayout.setVisibility(View.VISIBLE);
            if (mList.size() == 1) {
                // For a single item, the total is number × price in BigDecimal: 2 × "15" gives 30,
                // shown through doubleValue as 30.0.
                total = BigDecimal.valueOf(mList.get(0).getNumber()).multiply(new BigDecimal(mList.get(0).getPrice()));
                mMoney.setText(String.format("总计：%s云币", String.valueOf(total.doubleValue())));
            } else {
                // For several items, zero quantities are skipped and each remaining number × price
                // is summed from zero: (2,"15"), (0,"99"), (1,"5") gives 30 + 5 = 35. The chain is
                // synchronous, so total is set before the count line below runs.
                Observable.from(mList)
                        .filter(new Func1<HomeGoodsItem, Boolean>() {
                            @Override
                            public Boolean call(HomeGoodsItem homeGoodsItem) {
                                return homeGoodsItem.getNumber() != 0;
                            }
                        })
                        .map(new Func1<HomeGoodsItem, BigDecimal>() {
                            @Override
                            public BigDecimal call(HomeGoodsItem homeGoodsItem) {
                                return BigDecimal.valueOf(homeGoodsItem.getNumber()).multiply(new BigDecimal(homeGoodsItem.getPrice()));
                            }
                        })
                        .reduce(BigDecimal.ZERO, new Func2<BigDecimal, BigDecimal, BigDecimal>() {
                            @Override
                            public BigDecimal call(BigDecimal bigDecimal, BigDecimal bigDecimal2) {
                                return bigDecimal.add(bigDecimal2);
                            }
                        })
                        .subscribe(new Action1<BigDecimal>() {
                            @Override
                            public void call(BigDecimal bigDecimal) {
                                total = bigDecimal;
                                mMoney.setText(String.format("总计：%s云币", String.valueOf(total.doubleValue())));
                            }
                        });
            }

            // Counts entries, not quantities: two rows with numbers 3 and 5 show 2.
            mNumber.setText(String.format("共夺宝%d件商品", mList.size()));
        } else {
            payLayout.setVisibility(View.GONE);
            mShoppingCarHeader.getRightBtn().setVisibility(View.GONE);
        }
    }

    @Override
    public void onNumberChange(int position, long number) {
        // Called by the adapter when a row's quantity changes. It saves and recalculates directly
        // without posting an event, so the list is not reloaded from the cache.
        mList.get(position).setNumber(number);
        mACache.put("car", JSONUtil.toJSON(mList));
        calc();
    }

    @Override
    public void onDestroyView() {
        // Releases the bound views, the bus registration and the pay-click subscription set up in
        // initView.
        super.onDestroyView();
        ButterKnife.unbind(this);
        mBus.unregister(this);
        mBtnPaySub.unsubscribe();
    }
}
