/*
 * Shows a paged list of shared posts, each with text, an avatar and a grid of photos, plus
 * pull-to-refresh and load-more. initView wires the views and asks the presenter for page 1. A
 * refresh resets page to 1, and a load-more request increments it. The presenter then calls
 * onSuccess, onFailure or noNetworkCallback. Those callbacks read page as it stands when the
 * answer arrives, and use it to choose between replacing and appending the data, and whether to
 * show the message panel instead of the list.
 */
package com.renbera.app.ui.home;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.entity.Share;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.util.Constants;
import com.renbera.app.util.ScreenUtils;
import com.renbera.app.widget.album.activity.BGAPhotoPreviewActivity;
import com.renbera.app.widget.album.widget.BGAImageView;
import com.renbera.app.widget.album.widget.BGANinePhotoLayout;
import com.renbera.app.widget.view.HeaderLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShareActivity extends BaseActivity implements ShareContract.View, BGANinePhotoLayout.Delegate,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled by inject in setUpActivityComponent and null until then; initView uses it as its last
     * step.
     */
    @Inject
    SharePresenter mSharePresenter;
    @Bind(R.id.indiana_record_header)
    HeaderLayout shareHeader;
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;
    /**
     * The 1-based page of the latest request. onRefresh sets it to 1, onLoadMoreRequested adds
     * one, and onFailure subtracts one after a later page fails.
     */
    private int page = 1;
    private ShareAdapter mQuickAdapter;
    private List<Share> mShareList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void setUpActivityComponent() {
        // Builds the component with this activity as the view and the application's component as a
        // dependency; inject then sets mSharePresenter.
        DaggerShareComponent.builder()
                .sharePresenterModule(new SharePresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        shareHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        shareHeader.setTitle("晒单分享");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves 4 dp, converted to pixels, above every list item.
                outRect.top = ScreenUtils.dip2px(ShareActivity.this, 4);
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mQuickAdapter = new ShareAdapter(this, mShareList);
        mQuickAdapter.openLoadAnimation();
        // Inflated against the RecyclerView's parent without attaching it, so it gets matching
        // layout params. The adapter shows it while it has no items, as during the first load.
        View emptyView = getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        mQuickAdapter.setOnLoadMoreListener(this);
        // Load-more starts enabled at the page size; onSuccess turns it off once a page comes back
        // short.
        mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, true);
        mRecyclerView.setAdapter(mQuickAdapter);
        // The answer arrives in onSuccess, onFailure or noNetworkCallback.
        mSharePresenter.getGoodsShare(page);
    }

    @Override
    public void onRefresh() {
        // With page back at 1, onSuccess replaces the list instead of appending to it.
        page = 1;
        mSharePresenter.getGoodsShare(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request so that onSuccess appends the result; onFailure
        // takes it back if the request fails.
        page++;
        mSharePresenter.getGoodsShare(page);
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // One photo opens the single-image preview of the clicked photo. Several photos open the
        // gallery at the clicked position. Zero photos opens nothing.
        if (ninePhotoLayout.getItemCount() == 1) {
            // 预览单张图片
            startActivity(BGAPhotoPreviewActivity.newIntent(this, null, ninePhotoLayout.getCurrentClickItem()));
        } else if (ninePhotoLayout.getItemCount() > 1) {
            // 预览多张图片
            startActivity(BGAPhotoPreviewActivity.newIntent(this, null, ninePhotoLayout.getData(), ninePhotoLayout.getCurrentClickItemPosition()));
        }
    }

    @Override
    public void onSuccess(List<Share> list) {
        // An empty page 1 swaps the list for the no-data message. On any page, an empty answer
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
            // Page 1 stops the refresh spinner and replaces the data. A short page means no more
            // pages: with a page size of 10, 7 items turn load-more off and 10 keep it on.
            if (page == 1) {
                mSwipeRefreshLayout.setRefreshing(false);
                mQuickAdapter.setNewData(list);
                if (list.size() < Constants.PAGE_SIZE) {
                    mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, false);//数据已加载完毕
                } else {
                    mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, true);//数据没有加载完毕
                }
            } else {
                // Later pages are appended with the same short-page rule.
                if (list.size() < Constants.PAGE_SIZE) {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list, false);//数据加载完毕
                } else {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list, true);//数据没有加载完毕
                }
            }
        }
    }

    @Override
    public void onFailure() {
        // Only a failed first page hides the list. A failed later page leaves the items already
        // shown, ends load-more and takes the page back.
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
        // Runs whatever the page, so it hides the list even when earlier pages were already
        // loaded.
        mLinearLayout.setVisibility(View.VISIBLE);
        mTextView.setText(getString(R.string.no_net_txt));
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * An inner class, so each row can hand ShareActivity.this to its photo grid as the click
     * delegate.
     */
    public class ShareAdapter extends BaseQuickAdapter<Share> {

        private Context mContext;
        private ArrayList<String> list = new ArrayList<>();

        public ShareAdapter(Context context, List<Share> data) {
            super(R.layout.item_share, data);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Share share) {
            baseViewHolder.setText(R.id.username, share.getNickname()).setText(R.id.goods_name, share.getTitle())
                    .setText(R.id.content, share.getContent()).setText(R.id.time, share.getTimes());
            // A null or empty picture URL loads the default image. The default image also serves
            // as the placeholder and the error image.
            if (!TextUtils.isEmpty(share.getPic())) {
                Picasso.with(mContext).load(share.getPic())
                        .error(R.mipmap.default_image)
                        .placeholder(R.mipmap.default_image)
                        .into((BGAImageView) baseViewHolder.getView(R.id.avatar));
            } else {
                Picasso.with(mContext).load(R.mipmap.default_image)
                        .error(R.mipmap.default_image)
                        .placeholder(R.mipmap.default_image)
                        .into((BGAImageView) baseViewHolder.getView(R.id.avatar));
            }
            BGANinePhotoLayout ninePhotoLayout = baseViewHolder.getView(R.id.photos);
            // The delegate and photos are set on every bind, because rows are reused for other
            // items.
            ninePhotoLayout.setDelegate(ShareActivity.this);
            ninePhotoLayout.setData(share.getImgs());
        }
    }
}
