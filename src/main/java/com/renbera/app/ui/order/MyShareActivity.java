/*
 * Shows the user's own share posts as a paged list with pull-to-refresh and load-more.
 * setUpActivityComponent injects MySharePresenter, and initView wires the header, RecyclerView and
 * adapter, then requests page 1. The presenter answers through onSuccess, onFailure or
 * noNetworkCallback. The page field is shared state: refresh resets it to 1 and load-more raises
 * it before asking. The callbacks read it to choose between replacing and appending, and a failed
 * later page steps it back. Tapping a photo in a row opens the preview activity.
 */
package com.renbera.app.ui.order;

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
import com.chad.library.adapter.base.BaseViewHolder;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.entity.GoodsShare;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.Constants;
import com.renbera.app.util.ScreenUtils;
import com.renbera.app.widget.album.activity.BGAPhotoPreviewActivity;
import com.renbera.app.widget.album.widget.BGANinePhotoLayout;
import com.renbera.app.widget.view.HeaderLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyShareActivity extends BaseActivity implements MyShareContract.View, BGANinePhotoLayout.Delegate, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.indiana_record_header)
    HeaderLayout indianaRecordHeader;
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;

    @Inject
    MySharePresenter mMySharePresenter;

    /**
     * Starts empty, so until the first page arrives the adapter shows its empty view, here a
     * progress layout.
     */
    private MyShareAdapter mQuickAdapter;
    /**
     * One-based number of the page requested or last loaded; it goes to the model unchanged.
     */
    private int page = 1;
    private List<GoodsShare> mGoodsShares = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    /**
     * mMySharePresenter stays null until this inject call has run, and initView calls it, so this
     * must run first.
     */
    @Override
    protected void setUpActivityComponent() {
        DaggerMyShareComponent.builder()
                .mySharePresenterModule(new MySharePresenterModule(this))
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
        indianaRecordHeader.setTitle("我的晒单");

        mSwipeRefreshLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Gives every row a top offset of 4 dp, converted to pixels by ScreenUtils.dip2px, which
        // spaces the cards apart.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = ScreenUtils.dip2px(MyShareActivity.this, 4);
            }
        });

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        mQuickAdapter = new MyShareAdapter(mGoodsShares);
        mQuickAdapter.openLoadAnimation();
        // Inflated against the RecyclerView's parent without attaching, so that its layout params
        // fit that parent; it becomes the adapter's empty view.
        View emptyView = getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        mQuickAdapter.setOnLoadMoreListener(this);

        // Load-more starts on with PAGE_SIZE before any data arrives. onSuccess sets it again for
        // page 1, according to how many rows came back.
        mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, true);

        mRecyclerView.setAdapter(mQuickAdapter);
        mMySharePresenter.getMyShare(page);
    }

    /**
     * Restarting at page 1 makes onSuccess replace the adapter data instead of appending to it.
     */
    @Override
    public void onRefresh() {
        page = 1;
        mMySharePresenter.getMyShare(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter moves before the request, so onSuccess sees the page that was just asked
        // for. Refresh waits until the page has answered, so that its answer is not taken as
        // page 1.
        mSwipeRefreshLayout.setEnabled(false);
        page++;
        mMySharePresenter.getMyShare(page);
    }

    @Override
    public void onSuccess(List<GoodsShare> list) {
        // Turns pull-to-refresh back on, since onLoadMoreRequested disabled it while a page was in
        // flight.
        mSwipeRefreshLayout.setEnabled(true);
        // An empty answer on page 1 hides the list and shows the no-data message. On any page an
        // empty answer also closes load-more by passing false.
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
            // Page 1 replaces the data and sets load-more again. A page of at least PAGE_SIZE rows
            // keeps it on, and a shorter one turns it off; with a page size of 10, an answer of 7
            // rows means no second page is asked for.
            if (page == 1) {
                mSwipeRefreshLayout.setRefreshing(false);
                mQuickAdapter.setNewData(list);
                if (list.size() < Constants.PAGE_SIZE) {
                    mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, false);
                } else {
                    mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, true);
                }
            } else {
                // Later pages are appended. A page shorter than PAGE_SIZE is taken as the last one
                // and closes load-more.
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
        mSwipeRefreshLayout.setEnabled(true);
        // A failed later page leaves the list on screen, ends load-more and takes the page back.
        // Only a failed first page swaps to the error message.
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
     * Whatever page was asked for, the no-network message replaces the list.
     */
    @Override
    public void noNetworkCallback() {
        super.noNetworkCallback();
        mLinearLayout.setVisibility(View.VISIBLE);
        mTextView.setText(getString(R.string.no_net_txt));
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * With one photo, the preview opens on the clicked item alone. With more, it opens the whole
     * set at the clicked position. A layout with no items opens nothing.
     */
    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        if (ninePhotoLayout.getItemCount() == 1) {
            // 预览单张图片
            startActivity(BGAPhotoPreviewActivity.newIntent(this, null, ninePhotoLayout.getCurrentClickItem()));
        } else if (ninePhotoLayout.getItemCount() > 1) {
            // 预览多张图片
            startActivity(BGAPhotoPreviewActivity.newIntent(this, null,
                    ninePhotoLayout.getData(), ninePhotoLayout.getCurrentClickItemPosition()));
        }
    }

    /**
     * Row adapter. convert fills the time, title and content texts and hands the image list to the
     * row's nine-photo layout. The activity is that layout's delegate, so photo taps reach
     * onClickNinePhotoItem.
     */
    public class MyShareAdapter extends BaseQuickAdapter<GoodsShare> {

        public MyShareAdapter(List<GoodsShare> data) {
            super(R.layout.item_my_share, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, GoodsShare goodsShare) {
            baseViewHolder
                    .setText(R.id.order_time, goodsShare.getTimes())
                    .setText(R.id.name, goodsShare.getTitle())
                    .setText(R.id.content, goodsShare.getContent());

            BGANinePhotoLayout ninePhotoLayout = baseViewHolder.getView(R.id.photos);
            ninePhotoLayout.setDelegate(MyShareActivity.this);
            ninePhotoLayout.setData(goodsShare.getImgs());
        }
    }

}
