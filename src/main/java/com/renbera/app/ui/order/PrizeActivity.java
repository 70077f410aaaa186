/*
 * Shows a paged list of won prizes with pull-to-refresh and load-more. initView registers on the
 * event bus, sets up the header, list, adapter and row-button routing, then asks the presenter for
 * page 1. The presenter answers through onSuccess, onFailure or noNetworkCallback. The page field
 * is shared by refresh, load-more, the bus handler and those callbacks, which compare it with 1 to
 * decide whether a result replaces the list or is appended. The bus registration made in initView
 * is undone in onDestroy.
 */
package com.renbera.app.ui.order;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.adapter.PrizeAdapter;
import com.renbera.app.entity.Prize;
import com.renbera.app.event.ReceivePrizeEvent;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.Constants;
import com.renbera.app.util.ScreenUtils;
import com.renbera.app.widget.view.HeaderLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PrizeActivity extends BaseActivity implements PrizeContract.View,BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{


    @Bind(R.id.indiana_record_header)
    HeaderLayout indianaRecordHeader;
    @Bind(R.id.rv_list)RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;

    @Inject
    PrizePresenter mPrizePresenter;

    @Inject
    Bus mBus;

    private PrizeAdapter mQuickAdapter;

    /**
     * Page of the latest request, counted from 1; it must be set before each request, since the
     * callbacks read it to tell a first page from an appended one.
     */
    private int page = 1;
    /**
     * Starting data handed to the adapter; first-page results are passed on through setNewData.
     */
    private List<Prize> mPrizeList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void setUpActivityComponent() {
        // Builds the activity-scoped component from a presenter module given this activity and
        // from the application component, then injects mPrizePresenter and mBus.
        DaggerPrizeComponent.builder()
                .prizePresenterModule(new PrizePresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
        // Paired with unregister in onDestroy; without it receivePrize is never called.
        mBus.register(this);
        indianaRecordHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        indianaRecordHeader.setTitle("中奖记录");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a top gap to every row of 4 dp, converted to pixels by ScreenUtils.dip2px.
                outRect.top = ScreenUtils.dip2px(PrizeActivity.this,4);
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mQuickAdapter = new PrizeAdapter(this,mPrizeList);
        mQuickAdapter.openLoadAnimation();
        // Inflated with the list's parent for layout params but not attached (false), because the
        // adapter hosts it as its empty view.
        View emptyView = getLayoutInflater().inflate(
                R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        mQuickAdapter.setOnLoadMoreListener(this);
        // Load-more starts enabled; onSuccess turns it off once a page comes back with fewer than
        // PAGE_SIZE items.
        mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, true);
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Rows are read by position from the adapter's current data. The detail button
                // always opens PrizeDetailActivity; the receive button opens ReceivePrizeActivity
                // for status 0 and ShareAddActivity for status 2, and does nothing for any other
                // status.
                if (view.getId() == R.id.see_detail){
                    Intent intent = new Intent(PrizeActivity.this,PrizeDetailActivity.class);
                    intent.putExtra("order_id",mQuickAdapter.getData().get(position).getId());
                    openActivity(intent);
                }else if (view.getId() == R.id.receive_prize){
                    if (mQuickAdapter.getData().get(position).getStatus() == 0){
                        Intent intent = new Intent(PrizeActivity.this,ReceivePrizeActivity.class);
                        intent.putExtra("order_id",mQuickAdapter.getData().get(position).getId());
                        openActivity(intent);
                    }else if (mQuickAdapter.getData().get(position).getStatus() == 2){
                        Intent intent = new Intent(PrizeActivity.this,ShareAddActivity.class);
                        intent.putExtra("order_id",mQuickAdapter.getData().get(position).getId());
                        openActivity(intent);
                    }
                }
            }
        });
        // Initial load; its result reaches onSuccess while page is still 1.
        mPrizePresenter.getPrizeList(page);

    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes onSuccess replace the list instead of appending.
        page = 1;
        mPrizePresenter.getPrizeList(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request; onFailure steps it back, so the next load-more asks for
        // the same page again.
        page++;
        mPrizePresenter.getPrizeList(page);
    }

    @Override
    public void onSuccess(List<Prize> list) {
        // An empty first page hides the list behind the no-data message. On any page the adapter
        // is told no further data follows.
        if (list.size() == 0) {
            if (page == 1) {
                mLinearLayout.setVisibility(View.VISIBLE);
                mTextView.setText(getString(R.string.no_data_txt));
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }
            mQuickAdapter.notifyDataChangedAfterLoadMore(list, false);

        } else {
            mLinearLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            if (page == 1) {
                // The spinner is stopped only on this path; an empty first page hides the whole
                // swipe layout instead.
                mSwipeRefreshLayout.setRefreshing(false);
                mQuickAdapter.setNewData(list);
                // A short first page, such as 3 items when PAGE_SIZE is larger, means nothing more
                // exists, so load-more is switched off; a full page keeps it on.
                if (list.size() < Constants.PAGE_SIZE){
                    mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, false);
                }else {
                    mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, true);
                }

            } else {
                // Later pages are appended; a short one ends load-more and a full one leaves it
                // open for the next request.
                if (list.size() < Constants.PAGE_SIZE) {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list, false);
                } else {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list, true);
                }
            }
        }
    }

    @Override
    public void onFailure() {

        // Only a failed first page swaps in the error view. A failed later page leaves the shown
        // list, ends load-more and takes the page back.
        if (page == 1) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.error_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            page--;
            mQuickAdapter.notifyDataChangedAfterLoadMore(false);
        }
    }

    @Override
    public void noNetworkCallback() {
        // Unlike onFailure, this shows the no-network view whatever the page is and leaves page
        // unchanged.
        super.noNetworkCallback();

        mLinearLayout.setVisibility(View.VISIBLE);
        mTextView.setText(getString(R.string.no_net_txt));
        mSwipeRefreshLayout.setVisibility(View.GONE);

    }

    /**
     * Invoked by the bus for each posted ReceivePrizeEvent while this activity is registered.
     */
    @Subscribe
    public void receivePrize(ReceivePrizeEvent event){
       // Reloads from page 1, so onSuccess replaces the list as on a refresh.
       if (mPrizePresenter != null){
           page = 1;
           mPrizePresenter.getPrizeList(page);
       }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        mBus.unregister(this);
    }
}
