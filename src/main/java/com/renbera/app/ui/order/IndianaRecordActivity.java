/*
 * Shows a paged list of IndianaRecord entries with pull-to-refresh and load-more. After injection,
 * initView sets up the list and asks the presenter for page 1. Replies come back through onSuccess
 * or onFailure, which read the shared page counter to tell a first page from a later one. Refresh
 * resets the counter to 1, and load-more raises it before each request. The empty panel
 * (mLinearLayout with mTextView) replaces the swipe layout when page 1 brings no data, an error,
 * or when there is no network.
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
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.adapter.IndianaRecordAdapter;
import com.renbera.app.entity.IndianaRecord;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.Constants;
import com.renbera.app.util.ScreenUtils;
import com.renbera.app.widget.view.HeaderLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 云购记录
 */

public class IndianaRecordActivity extends BaseActivity implements IndianaRecordContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.indiana_record_header)
    HeaderLayout indianaRecordHeader;
    @Inject
    IndianaRecordPresenter mIndianaRecordPresenter;
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;

    private IndianaRecordAdapter mQuickAdapter;
    /**
     * This is the page last asked for, starting at 1. onFailure lowers it again when a later page
     * fails.
     */
    private int page = 1;
    /**
     * The adapter is built on this list, so it starts out empty.
     */
    private List<IndianaRecord> mIndianaRecords = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void setUpActivityComponent() {
        // This must run before initView uses mIndianaRecordPresenter. The module takes this
        // activity as the contract view that receives the replies.
        DaggerIndianaRecordComponent
                .builder()
                .indianaRecordPresenterModule(new IndianaRecordPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);


    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        indianaRecordHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // This adds a 4 dp gap above every row, converted to pixels for the screen's
                // density.
                outRect.top = ScreenUtils.dip2px(IndianaRecordActivity.this, 4);
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mQuickAdapter = new IndianaRecordAdapter(IndianaRecordActivity.this, mIndianaRecords);
        mQuickAdapter.openLoadAnimation();
        // A progress layout serves as the adapter's empty view, so it shows while the list has no
        // items, such as before the first reply.
        View emptyView = getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        mQuickAdapter.setOnLoadMoreListener(this);
        // Load-more is turned on from the start with the page size. The page-1 reply decides
        // whether it stays on.
        mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, true);
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(IndianaRecordActivity.this, OrderDetailActivity.class);
                // The position indexes the adapter's current data, and the order id of that record
                // goes to OrderDetailActivity as "order_id".
                intent.putExtra("order_id", mQuickAdapter.getData().get(i).getOrderid());
                openActivity(intent);
            }
        });
        mIndianaRecordPresenter.getIndianaList(page);
    }


    @Override
    public void onRefresh() {
        // Going back to page 1 makes onSuccess replace the data instead of appending to it.
        page = 1;
        mIndianaRecordPresenter.getIndianaList(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is raised before the request, so the reply is handled as a later page.
        // Refresh waits until that reply, so that it is not taken as page 1.
        mSwipeRefreshLayout.setEnabled(false);
        page = page + 1;
        mIndianaRecordPresenter.getIndianaList(page);
    }

    @Override
    public void onSuccess(List<IndianaRecord> indianaRecords) {
        mSwipeRefreshLayout.setEnabled(true);
        // An empty reply on page 1 shows the no-data panel. On a later page it only ends load-more
        // and leaves the loaded rows in place.
        if (indianaRecords.size() == 0) {
            if (page == 1) {
                mLinearLayout.setVisibility(View.VISIBLE);
                mTextView.setText(getString(R.string.no_data_txt));
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }
            //设置暂无数据
            mQuickAdapter.notifyDataChangedAfterLoadMore(indianaRecords, false);

        } else {
            mLinearLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            // Page 1 replaces all data. A short page means nothing more exists, so load-more is
            // turned off. For example, with a page size of 10, seven records stop it and ten keep
            // it on.
            if (page == 1) {
                mSwipeRefreshLayout.setRefreshing(false);//设置停止刷新
                mQuickAdapter.setNewData(indianaRecords);
                if (indianaRecords.size() < Constants.PAGE_SIZE) {
                    mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, false);
                } else {
                    mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, true);
                }
            } else {
                // A later page is appended. A short page again ends load-more, while a full page
                // keeps it going.
                if (indianaRecords.size() < Constants.PAGE_SIZE) {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(indianaRecords, false);
                } else {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(indianaRecords, true);
                }
            }
        }
    }

    @Override
    public void onFailure() {
        mSwipeRefreshLayout.setEnabled(true);
        // A failure on a later page leaves the loaded list in place, ends load-more and takes the
        // page back, so that after a refresh the same page is asked for again.
        if (page == 1) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.error_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            page--;
            mQuickAdapter.notifyDataChangedAfterLoadMore(false);
        }

    }

    /**
     * The no-network panel is shown whatever page was asked for, and page is left unchanged.
     */
    @Override
    public void noNetworkCallback() {
        super.noNetworkCallback();
        mLinearLayout.setVisibility(View.VISIBLE);
        mTextView.setText(getString(R.string.no_net_txt));
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }
}
