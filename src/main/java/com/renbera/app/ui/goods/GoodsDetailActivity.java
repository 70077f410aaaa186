/*
 * Shows one goods item's detail with a paged list of its GoodsIndianaRecord entries, and lets the
 * user add the item to a cart kept as JSON in ACache under "car". initView reads the goods id and
 * the completed flag from the intent, sets up the list and asks the presenter for the first load,
 * which returns the detail together with page 1. The presenter reports back through
 * onGoodsDetailSuccess and onGoodsDetailFailure for that load, and through onSuccess and onFailure
 * for load-more pages. The page field is shared by these paths: load-more raises it, refresh and
 * retry reset it to 1, and failure steps it back. The cart buttons build a HomeGoodsItem from the
 * loaded detail, merge it into the stored cart, save it and post an AddShoppingCarEvent.
 */
package com.renbera.app.ui.goods;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Bus;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.adapter.GoodsDetailAdapter;
import com.renbera.app.entity.GoodsDetailRecord;
import com.renbera.app.entity.GoodsIndianaRecord;
import com.renbera.app.entity.GoodsView;
import com.renbera.app.entity.HomeGoodsItem;
import com.renbera.app.event.AddShoppingCarEvent;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.ui.home.ShareActivity;
import com.renbera.app.ui.main.MainActivity;
import com.renbera.app.ui.main.WebViewActivity;
import com.renbera.app.util.ACache;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.Constants;
import com.renbera.app.util.JSONUtil;
import com.renbera.app.util.ScreenUtils;
import com.renbera.app.util.SharePrefUtils;
import com.renbera.app.widget.view.EmptyLayout;
import com.renbera.app.widget.view.HeaderLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Des:商品详细页面
 */
public class GoodsDetailActivity extends BaseActivity implements GoodsDetailContract.View, PullLoadMoreRecyclerView.PullLoadMoreListener, GoodsDetailAdapter.OnItemClickListener {


    @Inject
    GoodsDetailPresenter mGoodsDetailPresenter;
    @Bind(R.id.goods_detail_header)
    HeaderLayout mGoodsDetailHeader;
    @Bind(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView mRecyclerView;
    @Bind(R.id.go_pay)
    Button mGoPay;
    @Bind(R.id.add_shopping_car)
    Button mAddShoppingCar;

    @Bind(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;

    @Bind(R.id.go_pay_layout)
    LinearLayout goPayLayout;

    @Bind(R.id.go_buy_layout)
    LinearLayout goBuyLayout;

    @Inject
    ACache mACache;
    /**
     * Number of the last record page requested, starting at 1; noNetworkCallback checks for 1 to
     * decide whether the whole screen shows the error view.
     */
    private int page = 1;


    /**
     * Set only in onGoodsDetailSuccess; onSuccess appends later pages to its record list, and the
     * item clicks and cart buttons read the goods view from it.
     */
    private GoodsDetailRecord mGoodsDetailRecord;
    private GoodsDetailAdapter mQuickAdapter;

    private String goodsId;
    /**
     * Cart contents, parsed from ACache on each add, changed in place, then written back as JSON.
     */
    private List<HomeGoodsItem> mCache;

    @Inject
    Bus mBus;
    /**
     * 商品是否以揭晓
     */
    private boolean completed;

    @Inject
    SharePrefUtils mSharePrefUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void setUpActivityComponent() {
        // GoodsDetailPresenterModule receives this activity as its view, and app-wide dependencies
        // come from the application's AppComponent.
        DaggerGoodsDetailComponent.builder()
                .goodsDetailPresenterModule(new GoodsDetailPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent()).build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mGoodsDetailHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        // The goods id arrives in the "order_id" extra; without a "complete" extra the flag is
        // false, which shows the pay and add-to-cart bar.
        goodsId = getIntent().getStringExtra("order_id");
        completed = getIntent().getBooleanExtra("complete", false);

        //RecyclerView配置
        mRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setOnPullLoadMoreListener(this);
        mRecyclerView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The child at layout position 4 gets a 6dp gap below it and every other child
                // gets 1dp, each converted to pixels by ScreenUtils.dip2px.
                if (parent.getChildLayoutPosition(view) == 4) {
                    outRect.bottom = ScreenUtils.dip2px(GoodsDetailActivity.this, 6f);
                } else {
                    outRect.bottom = ScreenUtils.dip2px(GoodsDetailActivity.this, 1f);
                }
            }
        });

        // Starting from 1 means the first load-more asks for page 2.
        page = 1;
        mEmptyLayout.showLoading();
        //获取数据
        mGoodsDetailPresenter.getGoodsDetailRecord(goodsId);
    }


    @Override
    public void onLoadMore() {
        // The page number is raised before the request, so onFailure can take it back and the same
        // page is asked for again.
        page++;
        mGoodsDetailPresenter.getGoodsIndianaRecord(goodsId, page);
    }

    @Override
    public void onRefresh() {
        // A refresh reloads the detail with page 1, and onGoodsDetailSuccess then rebuilds the
        // adapter, so pages appended earlier are dropped.
        page = 1;
        mRecyclerView.setRefreshing(true);
        mGoodsDetailPresenter.getGoodsDetailRecord(goodsId);
    }


    @Override
    public void setItemClickListener(int position) {
        // Adapter positions 1 to 4 open another screen and any other position does nothing;
        // mGoodsDetailRecord is set before the adapter exists, so it is present whenever a row can
        // be clicked.
        switch (position) {
            case 1:
                //幸运计算详情
                Intent computationIntent = new Intent(this, ComputationDetailActivity.class);
                // Passes the id from the loaded goods view, not the goodsId extra, under
                // "order_id".
                computationIntent.putExtra("order_id", mGoodsDetailRecord.getGoodsDetail().getView().getId());
                openActivity(computationIntent);
                break;
            case 2:
                //图文详情
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("Activity_URL", mGoodsDetailRecord.getGoodsDetail().getView().getContenturl());
                intent.putExtra("Activity_title", "图文详情");
                startActivity(intent);
                break;
            case 3:
                startActivity(new Intent(this, NewAnnouncedActivity.class));
                //最新揭晓
                break;
            case 4:
                startActivity(new Intent(this, ShareActivity.class));
                //分享
                break;
        }
    }

    @Override
    public void onGoodsDetailSuccess(GoodsDetailRecord data) {
        mEmptyLayout.showContent();
        mGoodsDetailRecord = data;
        // A new adapter is built on every detail load from the record just received.
        mQuickAdapter = new GoodsDetailAdapter(this, mGoodsDetailRecord);
        mQuickAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mQuickAdapter);
        mRecyclerView.setPullLoadMoreCompleted();
        // A first page shorter than Constants.PAGE_SIZE means there is nothing more to load; for
        // example, with a page size of 10, a page of 7 records turns load-more off and a page of
        // 10 leaves it on.
        if (data.getGoodsIndianaRecordList().size() < Constants.PAGE_SIZE) {
            mRecyclerView.setHasMore(false);
        } else {
            mRecyclerView.setHasMore(true);
        }

        // Completed goods show only the go_buy bar; other goods show only the pay and add-to-cart
        // bar.
        if (completed) {
            goBuyLayout.setVisibility(View.VISIBLE);
            goPayLayout.setVisibility(View.GONE);
        } else {
            goBuyLayout.setVisibility(View.GONE);
            goPayLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onGoodsDetailFailure() {
        showError();

    }

    @Override
    public void onSuccess(List<GoodsIndianaRecord> list) {
        // Pages are appended only once the detail record exists, because the adapter reads its
        // list from that record.
        if (mGoodsDetailRecord != null) {
            mGoodsDetailRecord.getGoodsIndianaRecordList().addAll(list);
            mQuickAdapter.notifyDataSetChanged();
            mRecyclerView.setPullLoadMoreCompleted();
            if (list.size() < Constants.PAGE_SIZE) {
                mRecyclerView.setHasMore(false);
            } else {
                mRecyclerView.setHasMore(true);
            }
        }
    }

    @Override
    public void onFailure() {
        // A failed page of records ends load-more and is asked for again on the next one.
        page--;
        mRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void noNetworkCallback() {
        super.noNetworkCallback();
        // Only a failure on the first page replaces the content with the error view; during
        // load-more the records already shown stay visible.
        if (page == 1) {
            showError();
        }
    }

    private void showError() {
        // The retry action repeats the initial load: it resets the page, shows the loading view
        // and requests the detail again.
        mEmptyLayout.showError(getResources().getDrawable(R.mipmap.ic_error), "出错啦", "网络无连接", "点击重试", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                mEmptyLayout.showLoading();
                mGoodsDetailPresenter.getGoodsDetailRecord(goodsId);
            }
        });
    }

    @OnClick({R.id.go_buy, R.id.add_shopping_car, R.id.go_pay})
    public void onClick(View view) {
        // go_buy opens GoodsActivity with vid 0; the other two buttons both add the item to the
        // cart and differ only in what happens after a successful add.
        if (view.getId() == R.id.go_buy) {
            Intent intent = new Intent(this, GoodsActivity.class);
            intent.putExtra("vid", 0);
            startActivity(intent);
        } else {
            GoodsView goodsView = mGoodsDetailRecord.getGoodsDetail().getView();
            String car = mACache.getAsString("car");
            final HomeGoodsItem goods = new HomeGoodsItem();
            // The starting quantity is the smaller of the remaining stock and 5; for example, 3
            // remaining gives 3 and 12 remaining gives 5.
            goods.setNumber(goodsView.getRemaining() < 5 ? goodsView.getRemaining() : 5);
            goods.setId(goodsId);
            goods.setPrice(goodsView.getPrice());
            goods.setRemaining(goodsView.getRemaining());
            goods.setThumb(goodsView.getThumb());
            goods.setTitle(goodsView.getTitle());
            goods.setTotal(goodsView.getTotal());

            boolean isAdd = true;
            // When no cart has been stored yet, the new list holds only this item.
            if (car != null) {
                mCache = JSONUtil.fromJson(mACache.getAsString("car"), new TypeToken<List<HomeGoodsItem>>() {
                }.getType());
                // Each cart entry with the same id gets one more unit if stock allows; for
                // example, number 4 with remaining 4 fails because 4 < 5, which shows a toast and
                // blocks the save.
                for (HomeGoodsItem homeGoodsItem : mCache) {
                    if (homeGoodsItem.getId().equals(goods.getId())) {
                        if (homeGoodsItem.getRemaining() < homeGoodsItem.getNumber() + 1) {
                            showToast("剩余商品不足，不能再添加购物车");
                            isAdd = false;
                        } else {
                            homeGoodsItem.setNumber(homeGoodsItem.getNumber() + 1);
                        }
                    }
                }

                if (isAdd) {
                    // Counts the entries with this id and appends the new item only when the count
                    // is 0, so an existing entry is bumped instead of duplicated; Observable.from
                    // with no scheduler runs synchronously, so mCache is updated before it is
                    // saved below.
                    Observable.from(mCache).filter(new Func1<HomeGoodsItem, Boolean>() {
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
                mCache = new ArrayList<>();
                mCache.add(goods);
            }

            // When the stock check failed, nothing is saved, no toast about success is shown and
            // no event is posted.
            if (isAdd) {
                mACache.put("car", JSONUtil.toJSON(mCache));
                showToast("加入购物车成功");
                mBus.post(new AddShoppingCarEvent(goods));
                if (view.getId() == R.id.go_pay) {
                    // go_pay also stores select_tab = 2 in shared preferences and opens
                    // MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which clears any activities above
                    // an existing MainActivity in the task.
                    mSharePrefUtils.putInt("select_tab", 2);
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    openActivity(intent);
                }
            }
        }
    }
}
