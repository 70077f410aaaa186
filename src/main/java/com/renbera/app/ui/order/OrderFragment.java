/*
 * Shows one order category as a paged list: the presenter's results arrive through onSuccess and
 * onFailure, which fill the adapter or switch to the empty layout with a message. Paging is driven
 * by the shared page counter, which onRefresh resets to 1, onLoadMoreRequested raises and a failed
 * later page lowers again; every fetch goes through mOrderPresenter.getOrderList(category, page).
 * The first fetch waits in onLazyLoad until initView has built the views and adapter. Item buttons
 * open the pay or detail screen for the tapped order.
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
import com.renbera.app.adapter.OrderAdapter;
import com.renbera.app.entity.Order;
import com.renbera.app.ui.base.BaseFragment;
import com.renbera.app.ui.pay.PayActivity;
import com.renbera.app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Paged list of orders for one category, with pull-to-refresh and load-more.
 */
public class OrderFragment extends BaseFragment implements OrderContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;
    @Inject
    OrderPresenter mOrderPresenter;
    private OrderAdapter mQuickAdapter;

    /**
     * Read from the arguments in onCreate; sent with every fetch and passed to the adapter.
     */
    private int category;
    /**
     * Set only at the end of initView, so onLazyLoad does nothing before the views and adapter
     * exist.
     */
    private boolean isPrepared;
    /**
     * 1-based page of the next or last fetch; onSuccess and onFailure read it to tell a first page
     * from a later one.
     */
    private int page = 1;
    private int mCurrentCounter = 0;
    /**
     * A returned page with fewer than 18 orders is treated as the last one, which turns load-more
     * off.
     */
    private final static int PAGE_SIZE = 18;
    private List<Order> mOrderList=new ArrayList<>();


    /**
     * @param category order category to list
     * @return a new fragment for the category
     */
    public static OrderFragment newInstance(int category) {
        // Passing the category through arguments lets onCreate read it back from the fragment's
        // Bundle.
        Bundle args = new Bundle();
        args.putInt("category", category);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        category = getArguments().getInt("category");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_log;
    }

    @Override
    protected void onLazyLoad() {
        // Both the views-ready flag and the visibility flag must be true; a call that fails either
        // check simply returns without fetching.
        if (!isPrepared || !isVisible) {
            return;
        }
        mOrderPresenter.getOrderList(category, page);
    }


    @Override
    protected void setUpFragmentComponent() {
        DaggerOrderComponent.builder()
                .orderPresenterModule(new OrderPresenterModule(this))
                .appComponent(AppApplication.get(getActivity()).getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 10 dp above every item, converted to pixels for the current screen.
                outRect.top = ScreenUtils.dip2px(getActivity(),10);
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        initAdapter();
        // Setting the flag before calling onLazyLoad lets the first page load once setup is
        // complete.
        isPrepared = true;
        onLazyLoad();
    }

    @Override
    public void noNetworkCallback() {
        super.noNetworkCallback();
        mLinearLayout.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mTextView.setText(getString(R.string.no_net_txt));
    }

    private void initAdapter() {
        mQuickAdapter = new OrderAdapter(category, mOrderList);
        mQuickAdapter.openLoadAnimation();
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mQuickAdapter);
        mCurrentCounter = mQuickAdapter.getData().size();
        mQuickAdapter.setOnLoadMoreListener(this);
        // Load-more starts enabled with page size 18; onSuccess later reopens or closes it based
        // on how many orders each page returns.
        mQuickAdapter.openLoadMore(PAGE_SIZE, true);
        mQuickAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Pay and charge both send the order code and amount, differing only in type 0 or
                // 1; the detail screen gets the order id instead.
                if(view.getId() == R.id.go_pay){
                    Intent intent=new Intent(getActivity(), PayActivity.class);
                    intent.putExtra("order_id",mQuickAdapter.getData().get(position).getOrdercode());
                    intent.putExtra("price",mQuickAdapter.getData().get(position).getMoney());
                    intent.putExtra("type",0);
                    startActivity(intent);
                } else if(view.getId() == R.id.see_detail){
                    Intent intent=new Intent(getActivity(), OrderDetailActivity.class);
                    intent.putExtra("order_id",mQuickAdapter.getData().get(position).getId());
                    startActivity(intent);
                } else if(view.getId() == R.id.charge){
                    Intent intent=new Intent(getActivity(), PayActivity.class);
                    intent.putExtra("order_id",mQuickAdapter.getData().get(position).getOrdercode());
                    intent.putExtra("price",mQuickAdapter.getData().get(position).getMoney());
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes onSuccess replace the data with setNewData rather than
        // append.
        page = 1;
        mOrderPresenter.getOrderList(category, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request so onSuccess and onFailure see the page being
        // loaded; onFailure lowers it again.
        page++;
        mOrderPresenter.getOrderList(category, page);

    }

    @Override
    public void onFailure() {
        // Only a failed first page replaces the list with the error message. A failed later page
        // leaves the items already shown, ends load-more and takes the page back.
        if (page == 1){
        mLinearLayout.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mTextView.setText(getString(R.string.error_txt));
        } else {
            page--;
            mQuickAdapter.notifyDataChangedAfterLoadMore(false);
        }
    }

    @Override
    public void onSuccess(List<Order> orders) {
        // An empty first page shows the no-data message; an empty later page only ends load-more,
        // keeping the items already listed.
        if (orders.size() == 0) {
            if (page == 1) {
                mLinearLayout.setVisibility(View.VISIBLE);
                mTextView.setText(getString(R.string.no_data_txt));
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }
            mQuickAdapter.notifyDataChangedAfterLoadMore(orders, false);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            // A first page replaces the list and stops the refresh spinner; a later page is
            // appended. In both, for example, 18 orders keeps load-more open while 17 closes it.
            if (page == 1) {
                mQuickAdapter.setNewData(orders);
                mSwipeRefreshLayout.setRefreshing(false);
                if (orders.size() < PAGE_SIZE) {
                    mQuickAdapter.openLoadMore(PAGE_SIZE, false);
                } else {
                    mQuickAdapter.openLoadMore(PAGE_SIZE, true);
                }
            } else {
                if (orders.size() < PAGE_SIZE) {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(orders, false);
                } else {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(orders, true);
                }
            }

        }
    }
}
