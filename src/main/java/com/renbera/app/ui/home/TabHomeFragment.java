/*
 * Shows the home tab: a pull-to-refresh list on a 12-column grid, filled by HomePresenter through
 * the HomeContract.View callbacks. initView, onRefresh and the error retry all reset page to 1 and
 * call homeIndex, whose onSuccess builds a new HomeAdapter from the returned MultipleHomeItem;
 * onLoadMore raises page and calls getGoodsList, whose onGoodsSuccess appends goods into that same
 * object. The shared page counter lets each failure callback tell a first-page failure, which
 * shows the error screen, from a later-page one, which only ends the load-more spinner. Clicks
 * open other screens by list position, and a child-view click adds goods to a cart kept as JSON in
 * ACache.
 */
package com.renbera.app.ui.home;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Bus;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.adapter.HomeAdapter;
import com.renbera.app.data.MultipleHomeItem;
import com.renbera.app.entity.HomeGoodsItem;
import com.renbera.app.event.AddShoppingCarEvent;
import com.renbera.app.ui.base.BaseFragment;
import com.renbera.app.ui.goods.GoodsActivity;
import com.renbera.app.ui.goods.GoodsDetailActivity;
import com.renbera.app.ui.goods.NewAnnouncedActivity;
import com.renbera.app.ui.goods.ToBeAnnouncedActivity;
import com.renbera.app.ui.main.WebViewActivity;
import com.renbera.app.util.ACache;
import com.renbera.app.util.Constants;
import com.renbera.app.util.JSONUtil;
import com.renbera.app.util.ScreenUtils;
import com.renbera.app.widget.view.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Serves as the presenter's view, the list's refresh and load-more listener and the adapter's
 * click listener, so all three call back into this one object.
 */
public class TabHomeFragment extends BaseFragment implements HomeContract.View, PullLoadMoreRecyclerView.PullLoadMoreListener, HomeAdapter.OnItemClickListener {

    @Inject
    HomePresenter mHomePresenter;
    @Inject
    Bus mBus;
    @Inject
    ACache mACache;

    @Bind(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView mRecyclerView;
    @Bind(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    /**
     * Replaced on every home-index success and null until the first onSuccess.
     */
    private HomeAdapter mQuickAdapter;
    /**
     * Number of the goods page last requested; 1 stands for the home index itself.
     */
    private int page = 1;
    /**
     * Latest home payload: header links come from its index item, list rows from its goods list,
     * which load-more extends in place.
     */
    private MultipleHomeItem mMultipleHomeItem;
    private ArrayList<HomeGoodsItem> list = new ArrayList<>();
    /**
     * Cart as last read from or written to the "car" cache entry by setOnChildViewClickListener.
     */
    private List<HomeGoodsItem> mCache = null;

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void setUpFragmentComponent() {
        // Builds the Dagger component from a presenter module bound to this view plus the
        // application's component, then fills the three @Inject fields, which stay null until this
        // runs.
        DaggerHomeComponent.builder().homePresenterModule(new HomePresenterModule(this))
                .appComponent(AppApplication.get(getActivity()).getAppComponent())
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_home;
    }

    @Override
    protected void initView() {
        // Twelve spans per row lets rows of 4, 3 or 2 equal cells, or one full-width cell, all
        // divide it evenly.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 12);

        //RecyclerView 设置网格布局效果
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Width by view type: type 3 takes 3 of 12 spans (4 per row), type 5 takes 4 (3
                // per row), type 6 takes 6 (2 per row), any other type the whole row. It reads
                // mQuickAdapter, which onSuccess assigns before attaching the adapter.
                return mQuickAdapter.getItemViewType(position) == 3 ?
                        3 : mQuickAdapter.getItemViewType(position) == 5 ?
                        4 : mQuickAdapter.getItemViewType(position) == 6 ?
                        6 : 12;
            }
        });

        mRecyclerView.getRecyclerView().setLayoutManager(gridLayoutManager);
        mRecyclerView.setOnPullLoadMoreListener(this);

        //设置RecyclerView 边距
        mRecyclerView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Positions after 9 get a 1dp gap below and to the left; position 1 alone gets 4dp
                // above and below; every other position gets no extra offset.
                if (parent.getChildLayoutPosition(view) > 9) {
                    outRect.bottom = ScreenUtils.dip2px(getActivity(), 1);
                    outRect.left = ScreenUtils.dip2px(getActivity(), 1);
                } else if (parent.getChildLayoutPosition(view) == 1) {
                    outRect.bottom = ScreenUtils.dip2px(getActivity(), 4);
                    outRect.top = ScreenUtils.dip2px(getActivity(), 4);
                }
            }
        });

        // Start as a first-page load so that a failure here shows the full error screen rather
        // than only ending a load-more.
        page = 1;
        mEmptyLayout.showLoading();
        mHomePresenter.homeIndex();
    }

    @Override
    public void onFailure() {
        // Page 1 means the home index failed, so the refresh spinner stops and the retry screen
        // shows; for any later page only the load-more spinner is ended.
        if (page == 1) {
            mRecyclerView.setRefreshing(false);
            showError();
        } else {
            mRecyclerView.setPullLoadMoreCompleted();
        }
    }

    @Override
    public void onSuccess(MultipleHomeItem data) {
        mEmptyLayout.showContent();
        mMultipleHomeItem = data;
        // A new adapter per home-index result, so a refresh replaces every row, including goods
        // appended by earlier load-mores.
        mQuickAdapter = new HomeAdapter(getActivity(), mMultipleHomeItem);
        mQuickAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mQuickAdapter);
        mRecyclerView.setPullLoadMoreCompleted();

        // A page shorter than Constants.PAGE_SIZE means nothing is left to load, so load-more is
        // switched off; a full page switches it on.
        if (data.getHomeGoodsItem().size() < Constants.PAGE_SIZE) {
            mRecyclerView.setHasMore(false);
        } else {
            mRecyclerView.setHasMore(true);
        }
    }

    @Override
    public void onGoodsSuccess(List<HomeGoodsItem> data) {
        // Goods arriving before any home index has loaded are dropped; otherwise they join the
        // list the adapter was built from and the whole adapter is redrawn.
        if (mMultipleHomeItem != null) {
            mMultipleHomeItem.getHomeGoodsItem().addAll(data);
            mQuickAdapter.notifyDataSetChanged();
            mRecyclerView.setPullLoadMoreCompleted();
            if (data.size() < Constants.PAGE_SIZE) {
                mRecyclerView.setHasMore(false);
            } else {
                mRecyclerView.setHasMore(true);
            }
        }
    }

    @Override
    public void onGoodsFailure() {
        // Handled the same way as onFailure, but a failed later page is also taken back, so the
        // next load-more asks for it again.
        if (page == 1) {
            mRecyclerView.setRefreshing(false);
            showError();
        } else {
            page--;
            mRecyclerView.setPullLoadMoreCompleted();
        }
    }

    @Override
    public void onLoadMore() {
        // Page is raised before the request, so starting from page 1 the first load-more asks for
        // page 2.
        page++;
        mHomePresenter.getGoodsList(page, 0, 0, 0);
    }

    @Override
    public void onRefresh() {
        // The reply comes back through onSuccess or onFailure, which stop this spinner.
        page = 1;
        mRecyclerView.setRefreshing(true);
        mHomePresenter.homeIndex();
    }

    @Override
    public void setItemClickListener(int position) {
        Intent intent;
        // Positions follow the adapter's fixed layout: 0 to 14 are header cells, 15 onward are
        // goods rows.
        switch (position) {
            case 0:
            case 1:
                //持有者，不处理任何事件
                break;
            case 2:
                intent = new Intent(getActivity(), GoodsActivity.class);
                intent.putExtra("vid", 1);
                startActivity(intent);
                break;
            case 3:
                intent = new Intent(getActivity(), GoodsActivity.class);
                intent.putExtra("vid", 2);
                startActivity(intent);
                break;
            case 4:
                startActivity(new Intent(getActivity(), ToBeAnnouncedActivity.class));
                break;
            case 5:
                startActivity(new Intent(getActivity(), NewAnnouncedActivity.class));
                break;
            case 6:
                startActivity(new Intent(getActivity(), ShareActivity.class));
                break;
            case 7:
                // These three links live in the home index, so the click does nothing until it has
                // loaded.
                if (mMultipleHomeItem != null) {
                    intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("Activity_URL", mMultipleHomeItem.getHomeIndexItem().getRaiders());
                    intent.putExtra("Activity_title", "夺宝攻略");
                    startActivity(intent);
                }
                break;
            case 8:
                if (mMultipleHomeItem != null) {
                    intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("Activity_URL", mMultipleHomeItem.getHomeIndexItem().getPuyu());
                    intent.putExtra("Activity_title", "夺宝捕鱼");
                    startActivity(intent);
                }
                break;
            case 9:
                if (mMultipleHomeItem != null) {
                    intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("Activity_URL", mMultipleHomeItem.getHomeIndexItem().getServer());
                    intent.putExtra("Activity_title", "客服中心");
                    startActivity(intent);
                }
                break;
            case 10:
                startActivity(new Intent(getActivity(), NewAnnouncedActivity.class));
                break;
            case 11:
            case 12:
            case 13:
                intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("complete", true);
                // Positions 11, 12 and 13 open lottery entries 0, 1 and 2 of the index (position -
                // 11).
                intent.putExtra("order_id", mMultipleHomeItem.getHomeIndexItem().getLottery().get(position - 11).getId());
                startActivity(intent);
                break;
            case 14:
                intent = new Intent(getActivity(), GoodsActivity.class);
                intent.putExtra("vid", 0);
                startActivity(intent);
                break;
            default:
                intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("complete", false);
                // Goods rows start at position 15, so position 15 opens goods item 0 and position
                // 17 item 2.
                intent.putExtra("order_id", mMultipleHomeItem.getHomeGoodsItem().get(position - 15).getId());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setOnChildViewClickListener(int position) {
        boolean isAdd = true;
        String car = mACache.getAsString("car");
        // Same mapping as the item click: the 15 header positions are subtracted.
        final HomeGoodsItem goods = mMultipleHomeItem.getHomeGoodsItem().get(position - 15);
        // Starting quantity is 5, or all that remains if fewer: remaining 3 gives 3, remaining 8
        // gives 5. It is set on the shown item itself, which is what gets stored when the item is
        // new to the cart.
        goods.setNumber(goods.getRemaining() < 5 ? goods.getRemaining() : 5);
        if (car != null) {
            // The stored cart is a JSON list of HomeGoodsItem; the TypeToken carries the generic
            // list type to Gson.
            mCache = JSONUtil.fromJson(mACache.getAsString("car"),
                    new TypeToken<List<HomeGoodsItem>>() {}.getType());
            for (HomeGoodsItem homeGoodsItem : mCache) {
                 if (homeGoodsItem.getId().equals(goods.getId())) {
                    // An item already in the cart gains one unit unless that would pass what
                    // remains: number 2 with remaining 10 becomes 3, while number 2 with remaining
                    // 2 shows the toast and blocks the save.
                    if (homeGoodsItem.getRemaining() < homeGoodsItem.getNumber() + 1) {
                        showToast("剩余商品不足，不能再添加购物车");
                        isAdd = false;
                        continue;
                    } else {
                        homeGoodsItem.setNumber(homeGoodsItem.getNumber() + 1);
                    }
                }
            }
            if (isAdd) {
                // The goods are appended only when no entry shares their id, so an existing entry
                // is bumped above instead of duplicated. No scheduler is given, so this chain runs
                // synchronously and the add finishes before the write below.
                Observable.from(mCache)
                        .filter(new Func1<HomeGoodsItem, Boolean>() {
                            @Override
                            public Boolean call(HomeGoodsItem item) {
                                return item.getId().equals(goods.getId());
                            }
                        }).count().subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        if (integer == 0) {
                            mCache.add(goods);
                        }
                    }
                });
            }
        } else {
            // With no stored cart yet, a new one starts with just this goods item.
            mCache = new ArrayList<>();
            mCache.add(goods);
        }

        if (isAdd) {
            // The whole cart is written back under "car", then an AddShoppingCarEvent is posted on
            // the bus for its subscribers.
            mACache.put("car", JSONUtil.toJSON(mCache));
            showToast("加入购物车成功");
            mBus.post(new AddShoppingCarEvent(goods));
        }
    }

    /**
     * 网络无连接回调方法
     */
    @Override
    public void noNetworkCallback() {
        // BaseFragment handles the lost connection first, then the same page logic as the other
        // failures runs.
        super.noNetworkCallback();
        // Handled the same way as onFailure, but a failed later page is also taken back, so the
        // next load-more asks for it again.
        if (page == 1) {
            mRecyclerView.setRefreshing(false);
            showError();
        } else {
            page--;
            mRecyclerView.setPullLoadMoreCompleted();
        }
    }

    private void showError() {
        mEmptyLayout.showError(getResources().getDrawable(R.mipmap.ic_error),
                "出错啦", "网络无连接", "点击重试", new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        // Retry restarts from the home index behind the loading view, just as
                        // initView does.
                        page = 1;
                        mEmptyLayout.showLoading();
                        mHomePresenter.homeIndex();
                    }
                });
    }
}
