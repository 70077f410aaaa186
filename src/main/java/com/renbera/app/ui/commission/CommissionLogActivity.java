/*
 * Shows a paged list of commission withdrawal log entries, with pull-to-refresh and load-more.
 * initView registers on the bus, wires the list and adapter, and asks the presenter for page 1.
 * The presenter answers through onSuccess, onFailure or noNetworkCallback. The page field, shared
 * by refresh, load-more, bus events and those callbacks, decides whether a result replaces the
 * rows or is appended. Registration on the bus lasts until onDestroy.
 */
package com.renbera.app.ui.commission;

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
import com.renbera.app.adapter.CommissionLogAdapter;
import com.renbera.app.entity.CommissionWithdrawalLog;
import com.renbera.app.event.CommissionEvent;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.Constants;
import com.renbera.app.util.ScreenUtils;
import com.renbera.app.widget.view.HeaderLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 佣金记录
 */
public class CommissionLogActivity extends BaseActivity implements CommissionLogContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    @Inject
    CommissionLogPresenter mCommissionLogPresenter;

    @Inject
    Bus mBus;

    @Bind(R.id.commission_header)
    HeaderLayout commissionHeader;

    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;

    @Bind(R.id.textViewMessage)
    TextView mTextView;

    private CommissionLogAdapter mQuickAdapter;

    /**
     * One-based page of the latest request. Load-more raises it before asking, while refresh and
     * CommissionEvent reset it to 1. The callbacks read the current value when they run, not the
     * page that was sent.
     */
    private int page = 1;

    /**
     * Handed to the adapter once at construction. Later pages reach the adapter through setNewData
     * and notifyDataChangedAfterLoadMore, not through this field.
     */
    private List<CommissionWithdrawalLog> mCommissionWithdrawalLogList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commission;
    }

    @Override
    protected void setUpActivityComponent() {

        // mCommissionLogPresenter and mBus stay null until inject runs. The module supplies this
        // activity as the contract View, and the presenter is built around it.
        DaggerCommissionLogComponent.builder().commissionLogPresenterModule(new CommissionLogPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // From here on, onCommissionUpdate receives CommissionEvent posts.
        mBus.register(this);

        commissionHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        commissionHeader.setOnRightBtnClickListener(new HeaderLayout.OnRightClickListener() {
            @Override
            public void onRightClick() {
                openActivity(CommissionWithdrawalActivity.class);
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Puts a 4 dp gap above every row, converted to pixels for the screen density.
                outRect.top = ScreenUtils.dip2px(CommissionLogActivity.this, 4);
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mQuickAdapter = new CommissionLogAdapter(mCommissionWithdrawalLogList);
        mQuickAdapter.openLoadAnimation();
        // Inflated with the list's parent only for layout params and not attached (false). The
        // adapter shows it while it has no rows, so the first load displays it until data arrives.
        View emptyView = getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        mQuickAdapter.setOnLoadMoreListener(this);
        // Starts with load-more open. onSuccess reopens it closed once a first page comes back
        // short.
        mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, true);
        mRecyclerView.setAdapter(mQuickAdapter);
        mCommissionLogPresenter.getCommissionLog(page);
    }

    @Override
    public void onFailure() {

        // Only a failed first page replaces the screen with the error message. A failed later page
        // keeps the rows already shown, ends load-more and takes the page back.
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
    public void onSuccess(List<CommissionWithdrawalLog> list) {
        // An empty page ends load-more on any page. Only on page 1 does it also swap the list for
        // the no-data message.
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
            // Page 1 comes from the first load, a refresh or an event, so it replaces all rows and
            // stops the spinner. With a PAGE_SIZE of 10, seven rows close load-more and ten leave
            // it open.
            if (page == 1) {

                mSwipeRefreshLayout.setRefreshing(false);
                mQuickAdapter.setNewData(list);

                if (list.size() < Constants.PAGE_SIZE) {
                    mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, false);
                } else {
                    mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, true);
                }
            } else {
                // Later pages are appended. The flag keeps load-more open only for a full page.
                if (list.size() < Constants.PAGE_SIZE) {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list, false);
                } else {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list, true);
                }
            }
        }
    }

    @Override
    public void onRefresh() {

        page = 1;
        mCommissionLogPresenter.getCommissionLog(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request. If that page fails, onFailure lowers it again: page 3 fails,
        // it drops back to 2, and the next load-more asks for 3 again.
        page++;
        mCommissionLogPresenter.getCommissionLog(page);
    }


    @Subscribe
    public void onCommissionUpdate(CommissionEvent event) {

        // A commission change reloads from page 1, just like pull-to-refresh.
        page = 1;
        mCommissionLogPresenter.getCommissionLog(page);
    }

    @Override
    public void noNetworkCallback() {
        super.noNetworkCallback();

        mLinearLayout.setVisibility(View.VISIBLE);
        mTextView.setText(getString(R.string.no_net_txt));
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initView, so the bus stops calling onCommissionUpdate on a
        // finished activity.
        mBus.unregister(this);
    }
}
