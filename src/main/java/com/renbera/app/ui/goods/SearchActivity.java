/*
 * Search screen that pages keyword results from SearchPresenter into a two-column grid and lets a
 * goods item be opened or added to a shopping cart. A search click resets page to 1 and load-more
 * increments it. The presenter answers through onGoodsSuccess or the failure callbacks, which
 * choose between the empty, error and content states of EmptyLayout. The cart is a JSON list
 * stored under the key "car" in ACache; each add reads it, updates or appends the item, writes it
 * back and posts an AddShoppingCarEvent on the bus.
 */
package com.renbera.app.ui.goods;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Bus;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.adapter.GoodsAdapter;
import com.renbera.app.entity.HomeGoodsItem;
import com.renbera.app.event.AddShoppingCarEvent;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.ACache;
import com.renbera.app.util.AppManager;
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
 * @Describe 搜索界面
 */
public class SearchActivity extends BaseActivity implements SearchContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.search_back)
    ImageView mSearchBack;
    @Bind(R.id.search_content)
    EditText mSearchContent;
    @Bind(R.id.search)
    Button mSearch;
    @Bind(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    @Bind(R.id.goodsRv)
    RecyclerView mRecyclerView;
    private GoodsAdapter mGoodsAdapter;
    /**
     * Page number of the latest request. Search, load-more, retry and the result callbacks all
     * share it, and the callbacks compare it with 1 to tell a first page from a later one.
     */
    private int page = 1;
    /**
     * Empty list given to GoodsAdapter before any search has run.
     */
    private ArrayList<HomeGoodsItem> list = new ArrayList<>();

    @Inject
    SearchPresenter mSearchPresenter;
    @Inject
    Bus mBus;
    @Inject
    ACache mACache;

    /**
     * Cart contents decoded from ACache on each add, or a new list when nothing is stored yet;
     * this is the list written back.
     */
    private List<HomeGoodsItem> mCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void setUpActivityComponent() {
        // Must run before the injected fields are used: it builds the component with this activity
        // as the view and the app component as its dependency, then fills mSearchPresenter, mBus
        // and mACache.
        DaggerSearchComponent.builder().searchPresenterModule(new SearchPresenterModule(this)).appComponent(AppApplication.get(this).getAppComponent()).build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // Adds one dip below and to the left of every cell as the grid gap.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = ScreenUtils.dip2px(SearchActivity.this, 1);
                outRect.left = ScreenUtils.dip2px(SearchActivity.this, 1);
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mGoodsAdapter = new GoodsAdapter(this, list);
        // Pull-to-refresh is turned off, so new results come only from the search button,
        // load-more and retry.
        mSwipeRefreshLayout.setEnabled(false);
        mGoodsAdapter.openLoadAnimation();
        mGoodsAdapter.setOnLoadMoreListener(SearchActivity.this);
        // Load-more is armed with the page size before any data arrives; onGoodsSuccess later
        // closes it when a page ends the results.
        mGoodsAdapter.openLoadMore(Constants.PAGE_SIZE, true);
        mRecyclerView.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SearchActivity.this, GoodsDetailActivity.class);
                intent.putExtra("complete", false);
                // position indexes the adapter's current data, which includes every page appended
                // so far.
                intent.putExtra("order_id", mGoodsAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        mGoodsAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.shopping_car) {
                    boolean isAdd = true;
                    // A null string means no cart has been stored yet, which leads to the branch
                    // that starts a new list with this item.
                    String car = mACache.getAsString("car");
                    final HomeGoodsItem goods = mGoodsAdapter.getData().get(position);
                    // add at most 5 at once, limited by what remains
                    goods.setNumber(goods.getRemaining() < 5 ? goods.getRemaining() : 5);

                    // When a cart exists, it is decoded again from ACache, and every entry with
                    // the same id is raised by one rather than by the amount set above.
                    if (car != null) {
                        mCache = JSONUtil.fromJson(mACache.getAsString("car"), new TypeToken<List<HomeGoodsItem>>() {
                        }.getType());
                        for (HomeGoodsItem homeGoodsItem : mCache) {
                            if (homeGoodsItem.getId().equals(goods.getId())) {
                                // Example: a cached entry with remaining 5 and number 5 gives 5 <
                                // 6, so a toast is shown, isAdd becomes false and nothing is saved
                                // or posted; with number 4 the entry goes to 5.
                                if (homeGoodsItem.getRemaining() < homeGoodsItem.getNumber() + 1) {
                                    showToast("\u5269\u4f59\u5546\u54c1\u4e0d\u8db3\uff0c\u4e0d\u80fd\u518d\u6dfb\u52a0\u8d2d\u7269\u8f66");
                                    isAdd = false;
                                } else {
                                    homeGoodsItem.setNumber(homeGoodsItem.getNumber() + 1);
                                }
                            }
                        }

                        if (isAdd) {
                            // add the goods only if the cart does not hold it yet
                            Observable.from(mCache).filter(new Func1<HomeGoodsItem, Boolean>() {
                                @Override
                                public Boolean call(HomeGoodsItem homeGoodsItem) {
                                    return homeGoodsItem.getId().equals(goods.getId());
                                }
                            }).count().subscribe(new Action1<Integer>() {
                                @Override
                                public void call(Integer integer) {
                                    // A count of zero means the id was absent, so the goods is
                                    // appended with the number set earlier, for example 3 when
                                    // only 3 remain and 5 otherwise.
                                    if (integer == 0) {
                                        mCache.add(goods);
                                    }
                                }
                            });
                        }
                    } else {
                        mCache = new ArrayList<>();
                        mCache.add(goods);
                    }

                    // Reached only when no matching cart entry lacked stock; the whole list is
                    // re-encoded and replaces the stored string before the event is posted.
                    if (isAdd) {
                        mACache.put("car", JSONUtil.toJSON(mCache));
                        showToast("\u52a0\u5165\u8d2d\u7269\u8f66\u6210\u529f");
                        mBus.post(new AddShoppingCarEvent(goods));
                    }
                }
            }
        });
    }

    @OnClick({R.id.search_back, R.id.search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                AppManager.getInstance().finishActivity();
                break;
            case R.id.search:
                // A new search always starts again at page 1 so that onGoodsSuccess replaces the
                // list instead of appending to it.
                page = 1;
                mEmptyLayout.showLoading();
                mSearchPresenter.goodsList(page, mSearchContent.getText().toString());
                break;
        }
    }

    /**
     * Every failed load, first page or later, shows the error view with a retry action.
     */
    @Override
    public void onGoodsFailure() {
        showError();
    }

    @Override
    public void onGoodsSuccess(List<HomeGoodsItem> data) {
        // An empty page ends loading: page 1 shows the empty state, a later page keeps the
        // content, and in both cases load-more is turned off.
        if (data.size() == 0) {
            if (page == 1) {
                mEmptyLayout.showEmpty(getResources().getDrawable(R.mipmap.ic_empty), "\u6682\u65e0\u6570\u636e", "\u6ca1\u6709\u627e\u5230\u60a8\u8981\u641c\u7d22\u7684\u5546\u54c1");
            } else {
                // A later page retried from the error view shows the list again.
                mEmptyLayout.showContent();
            }
            mGoodsAdapter.notifyDataChangedAfterLoadMore(data, false);
        } else {
            // A first page replaces the adapter data instead of appending, which also clears the
            // results of an earlier keyword.
            if (page == 1) {
                mEmptyLayout.showContent();
                mGoodsAdapter.setNewData(data);
                // a short first page means there is nothing more to load
                if (data.size() < Constants.PAGE_SIZE) {
                    mGoodsAdapter.openLoadMore(Constants.PAGE_SIZE, false);
                } else {
                    mGoodsAdapter.openLoadMore(Constants.PAGE_SIZE, true);
                }
            } else {
                mEmptyLayout.showContent();
                // A later page is appended; a page shorter than PAGE_SIZE closes load-more, and a
                // full page leaves it open for the next request.
                if (data.size() < Constants.PAGE_SIZE) {
                    mGoodsAdapter.notifyDataChangedAfterLoadMore(data, false);
                } else {
                    mGoodsAdapter.notifyDataChangedAfterLoadMore(data, true);
                }
            }

        }

    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request and is not lowered on failure, so a retry from the
        // error view asks for that same later page.
        page++;
        mSearchPresenter.goodsList(page, mSearchContent.getText().toString());
    }

    @Override
    public void noNetworkCallback() {
        super.noNetworkCallback();
        // Only a failed first page swaps the screen to the error view; after a later page the
        // loaded list stays in place.
        if (page == 1) {
            showError();
        }
    }

    private void showError() {
        mEmptyLayout.showError(getResources().getDrawable(R.mipmap.ic_error), "\u51fa\u9519\u5566", "\u7f51\u7edc\u65e0\u8fde\u63a5", "\u70b9\u51fb\u91cd\u8bd5", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry sends the current page again with the text now in the search field, which
                // may have been edited since the failed request.
                mEmptyLayout.showLoading();
                mSearchPresenter.goodsList(page, mSearchContent.getText().toString());
            }
        });
    }
}
