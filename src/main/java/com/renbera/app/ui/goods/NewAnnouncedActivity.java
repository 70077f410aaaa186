/*
 * Screen that lists newly announced goods in a two-column grid with pull-to-refresh and load-more
 * paging. The page field is the shared state: refresh sets it to 1, load-more increments it, and
 * each request for that page goes through NewAnnouncedPresenter, which answers through onSuccess,
 * onFailure or noNetworkCallback. Those callbacks read page to decide whether to replace the list,
 * append to it, or show the empty layout with a message. initView uses the injected presenter, so
 * injection must already have run.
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
import com.renbera.app.adapter.NewAnnouncedAdapter;
import com.renbera.app.entity.NewAnnouncedGoods;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.Constants;
import com.renbera.app.util.ScreenUtils;
import com.renbera.app.widget.view.HeaderLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewAnnouncedActivity extends BaseActivity implements NewAnnouncedContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    NewAnnouncedPresenter mNewAnnouncedPresenter;
    @Bind(R.id.indiana_record_header)
    HeaderLayout newAnnouncedHeader;
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;
    /**
     * Page of the most recent request, starting at 1; the callbacks compare it with 1 to tell a
     * first page from a later one.
     */
    private int page = 1;

    private NewAnnouncedAdapter mQuickAdapter;

    /**
     * List handed to the adapter at creation; click handling reads the adapter's getData() rather
     * than this field.
     */
    private List<NewAnnouncedGoods> mNewAnnouncedGoodses = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void setUpActivityComponent() {
        DaggerNewAnnouncedComponent.builder()
                .newAnnouncedPresenterModule(new NewAnnouncedPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        newAnnouncedHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        newAnnouncedHeader.setTitle("最新揭晓");

        mSwipeRefreshLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view,
                                       RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each cell gets 1dp of space below and to its left, converted to pixels for the
                // screen's density.
                outRect.bottom = ScreenUtils.dip2px(NewAnnouncedActivity.this, 1);
                outRect.left = ScreenUtils.dip2px(NewAnnouncedActivity.this, 1);
            }

        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);


        mQuickAdapter = new NewAnnouncedAdapter(mNewAnnouncedGoodses);
        mQuickAdapter.openLoadAnimation();

        // Inflated against the RecyclerView's parent without attaching, so its layout params suit
        // that parent; the adapter shows this progress layout as its empty view.
        View emptyView = getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);

        mQuickAdapter.setOnLoadMoreListener(this);
        // Load-more starts enabled with PAGE_SIZE as the page length; onSuccess resets it once
        // page 1 has answered.
        mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, true);
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(NewAnnouncedActivity.this, GoodsDetailActivity.class);
                intent.putExtra("complete", true);
                // The clicked item's id is sent as order_id together with complete set to true.
                intent.putExtra("order_id", mQuickAdapter.getData().get(position).getId());
                openActivity(intent);
            }
        });

        // First request, for page 1.
        mNewAnnouncedPresenter.getNewAnnouncedGoods(page);
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts from page 1, so onSuccess replaces the adapter data instead of
        // appending.
        page = 1;
        mNewAnnouncedPresenter.getNewAnnouncedGoods(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Refresh waits until this page has answered, so that its answer is not taken as page 1.
        mSwipeRefreshLayout.setEnabled(false);
        page++;
        mNewAnnouncedPresenter.getNewAnnouncedGoods(page);
    }

    @Override
    public void onSuccess(List<NewAnnouncedGoods> list) {
        // Turns refresh back on after onLoadMoreRequested turned it off.
        mSwipeRefreshLayout.setEnabled(true);
        // An empty answer on page 1 shows the no-data message in place of the list; on any page it
        // ends load-more.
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
                mSwipeRefreshLayout.setRefreshing(false);
                mQuickAdapter.setNewData(list);
                // A first page shorter than PAGE_SIZE is also the last, so load-more is reopened
                // turned off; with a page size of 10, 7 items turn it off and 10 keep it on.
                if (list.size() < Constants.PAGE_SIZE) {
                    mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, false);
                } else {
                    mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, true);
                }
            } else {
                // Later pages are appended; a short page, such as 4 of 10, is the last one, so
                // load-more stops.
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
        // A failure on a later page leaves the list that is shown, ends load-more and takes the
        // page back.
        mSwipeRefreshLayout.setEnabled(true);
        // On page 1 there is no list to keep, so the error message takes the list's place.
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
        // On any page, no network hides the list and shows the no-network message.
        super.noNetworkCallback();
        mLinearLayout.setVisibility(View.VISIBLE);
        mTextView.setText(getString(R.string.no_net_txt));
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }
}
