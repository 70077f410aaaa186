/*
 * Shows the user's coupon list, with pull-to-refresh and paged load-more. setUpActivityComponent
 * builds DaggerMyCouponComponent with this activity as the view and injects the presenter.
 * initView sets up the header, swipe layout, RecyclerView and MyCouponAdapter, then requests page
 * 1. onRefresh resets page to 1 and onLoadMoreRequested advances it before asking the presenter.
 * The View callbacks onSuccess, onFailure and noNetworkCallback use that shared page field to
 * decide whether to replace or append data and whether the list or the message layout is visible.
 */
package com.renbera.app.ui.coupon;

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
import com.renbera.app.adapter.MyCouponAdapter;
import com.renbera.app.entity.Coupon;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.ScreenUtils;
import com.renbera.app.widget.view.HeaderLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyCouponActivity extends BaseActivity implements MyCouponContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.indiana_record_header)
    HeaderLayout indianaRecordHeader;
    /**
     * This list goes to the adapter at construction; later data arrives through setNewData and
     * notifyDataChangedAfterLoadMore rather than through this field.
     */
    private List<Coupon> mCoupons = new ArrayList<>();
    @Inject
    MyCouponPresenter mMyCouponPresenter;
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;


    private MyCouponAdapter mQuickAdapter;
    /**
     * This is the page last requested. The callbacks compare it with 1 to tell a first-page result
     * from a load-more result, so it has to stay unchanged between a request and its response.
     */
    private int page = 1;

    /**
     * Serves as the full-page threshold: a page with fewer than 18 items ends load-more.
     * MyCouponModel asks for Constants.PAGE_SIZE items, and this end-of-list test holds only while
     * that number equals 18.
     */
    private final static int DEFAULT_PAGE_COUNT=18;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void setUpActivityComponent() {
        DaggerMyCouponComponent.builder()
                .myCouponPresenterModule(new MyCouponPresenterModule(this))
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
        indianaRecordHeader.setTitle("我的优惠券");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets a 4dp gap above it, which ScreenUtils.dip2px converts to pixels
                // for the current screen.
                outRect.top = ScreenUtils.dip2px(MyCouponActivity.this, 4);
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        mQuickAdapter = new MyCouponAdapter(mCoupons);
        mQuickAdapter.openLoadAnimation();
        // The empty view is inflated with the RecyclerView's parent so it gets matching layout
        // params, but it is not attached (attachToRoot is false), because the adapter places it
        // itself.
        View emptyView=getLayoutInflater().inflate(R.layout.super_progress,(ViewGroup) mRecyclerView.getParent(),false);
        mQuickAdapter.setEmptyView(emptyView);

        mQuickAdapter.setOnLoadMoreListener(this);
        // Load-more is opened with the 18-item page size before any data exists; onSuccess reopens
        // it with true or false once page 1 arrives.
        mQuickAdapter.openLoadMore(DEFAULT_PAGE_COUNT, true);
        mRecyclerView.setAdapter(mQuickAdapter);
        // The first page is requested as soon as the views are ready, using page's initial value
        // of 1.
        mMyCouponPresenter.couponList(page);
    }


    @Override
    public void onRefresh() {
        // Resetting page to 1 makes onSuccess replace the list through setNewData instead of
        // appending to it.
        page = 1;
        mMyCouponPresenter.couponList(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // page advances before the request is sent, and onFailure takes it back.
        page++;
        mMyCouponPresenter.couponList(page);
    }

    @Override
    public void onSuccess(List<Coupon> list) {
        // An empty result on page 1 replaces the list with the no-data message; on any page it
        // tells the adapter that loading is finished. Example: if page 3 returns 0 items, page
        // stays 3, load-more turns off and the earlier items stay on screen.
        if (list.size()==0){
            if (page==1){
                mLinearLayout.setVisibility(View.VISIBLE);
                mTextView.setText(getString(R.string.no_data_txt));
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }
            mQuickAdapter.notifyDataChangedAfterLoadMore(list ,false);
        }else{
            mLinearLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            // Page 1 replaces the data and stops the refresh spinner, and load-more stays on only
            // after a full page: 18 items leave it on, 10 turn it off.
            if(page==1){
              mSwipeRefreshLayout.setRefreshing(false);
              mQuickAdapter.setNewData(list);
                if (list.size()<DEFAULT_PAGE_COUNT){
                    mQuickAdapter.openLoadMore(DEFAULT_PAGE_COUNT,false);
                }else{
                    mQuickAdapter.openLoadMore(DEFAULT_PAGE_COUNT,true);
                }
            }else{
                // Later pages are appended; 18 items keep load-more on, and 17 or fewer end it.
                if (list.size()<DEFAULT_PAGE_COUNT){
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list,false);
                }else{
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list,true);
                }
            }
        }
    }

    @Override
    public void onFailure() {
        // Only a failed first page swaps the list for the error message. A failed later page
        // leaves the loaded items on screen and ends load-more.
        if (page==1){
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.error_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            // Undoing the increment lets the next load-more ask for the same page again: if page 3
            // fails, page drops back to 2 and the retry requests 3.
            page--;
            mQuickAdapter.notifyDataChangedAfterLoadMore(false);
        }
    }

    @Override
    public void noNetworkCallback() {
        super.noNetworkCallback();
        mLinearLayout.setVisibility(View.VISIBLE);
        mTextView.setText(getString(R.string.no_net_txt));
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }
}
