/*
 * Shows a two-column, pull-to-refresh, paged list of goods due to be announced, and opens a detail
 * screen for a tapped item. initView sets up the header, grid and adapter, then asks the injected
 * presenter for page 1. Swipe refresh resets page to 1 and load-more raises it before each
 * request. The presenter answers through onSuccess, onFailure or noNetworkCallback. These read the
 * shared page field to choose between replacing the list, appending to it, or showing the message
 * panel in place of the refresh layout.
 */
package com.renbera.app.ui.goods;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.adapter.ToBeAnnouncedAdapter;
import com.renbera.app.entity.ToBeAnnouncedGoods;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.Constants;
import com.renbera.app.util.ScreenUtils;
import com.renbera.app.widget.view.HeaderLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ToBeAnnouncedActivity extends BaseActivity
        implements ToBeAnnouncedContract.View,
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener{
    /**
     * Page last requested, starting at 1. It is changed before each request, so the callbacks read
     * it to tell a first-page reply from a later one.
     */
    private int page = 1;
    private ToBeAnnouncedAdapter mQuickAdapter;
    private List<ToBeAnnouncedGoods> mToBeAnnouncedGoodses = new ArrayList<>();

    @Bind(R.id.indiana_record_header)
    HeaderLayout toBeAnnouncedHeader;
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;

    @Inject
    ToBeAnnouncedPresenter mToBeAnnouncedPresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void setUpActivityComponent() {
        // Builds the component with this activity as the contract view plus the application's
        // component, then fills mToBeAnnouncedPresenter, which initView and the refresh and
        // load-more callbacks call.
        DaggerToBeAnnouncedComponent.builder()
                .toBeAnnouncedPresenterModule(new ToBeAnnouncedPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toBeAnnouncedHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        toBeAnnouncedHeader.setTitle("即将揭晓");

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Gives every cell a 1dp gap below it and to its left, converted to pixels for the screen
        // density.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = ScreenUtils.dip2px(ToBeAnnouncedActivity.this,1);
                outRect.left = ScreenUtils.dip2px(ToBeAnnouncedActivity.this,1);
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        mQuickAdapter = new ToBeAnnouncedAdapter(mToBeAnnouncedGoodses);
        mQuickAdapter.openLoadAnimation();
        // The adapter shows this progress layout while its data list is empty, so it covers the
        // first load. It is inflated against the list's parent without being attached.
        View emptyView = getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        mQuickAdapter.setOnLoadMoreListener(this);
        // Load-more starts enabled with the same page size used in requests. onSuccess re-opens or
        // closes it once a reply's size is known.
        mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, true);
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(ToBeAnnouncedActivity.this, GoodsDetailActivity.class);
                intent.putExtra("complete",true);
                // The position indexes the adapter's own data, which setNewData replaces on
                // refresh.
                intent.putExtra("order_id",mQuickAdapter.getData().get(i).getId());
                openActivity(intent);
            }
        });
        mToBeAnnouncedPresenter.getToBeAnnouncedGoods(page);
    }
    @Override
    public void onSuccess(List<ToBeAnnouncedGoods> list) {
        // An empty page 1 swaps the list for the no-data panel. An empty later page only ends
        // load-more and leaves the loaded items in place.
        if(list.size() == 0){
            if (page == 1) {
                mLinearLayout.setVisibility(View.VISIBLE);
                mTextView.setText(getString(R.string.no_data_txt));
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }
            mQuickAdapter.notifyDataChangedAfterLoadMore(list,false);
        }else {
            mLinearLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            // Page 1 replaces the data. A reply shorter than PAGE_SIZE is taken as the last page,
            // so load-more stays off. With a PAGE_SIZE of 10, for example, 7 items close it and 10
            // items keep it open.
            if (page == 1) {
                mSwipeRefreshLayout.setRefreshing(false);
                mQuickAdapter.setNewData(list);
                if (list.size() < Constants.PAGE_SIZE) {
                    mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, false);
                } else {
                    mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, true);
                }
            } else {
                // Later pages are appended, and the same short-page test decides whether more can
                // be requested.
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
        // Restarting at page 1 makes onSuccess replace the list rather than append to it.
        page = 1;
        mToBeAnnouncedPresenter.getToBeAnnouncedGoods(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so that onSuccess treats the reply as a later page.
        page++;
        mToBeAnnouncedPresenter.getToBeAnnouncedGoods(page);
    }

    @Override
    public void onFailure() {
        // Only a failed first load shows the error message. After a failed later page, the loaded
        // items stay visible, load-more ends and the page is taken back.
        mSwipeRefreshLayout.setRefreshing(false);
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
        super.noNetworkCallback();
        mLinearLayout.setVisibility(View.VISIBLE);
        mTextView.setText(getString(R.string.no_net_txt));
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }
}
