/*
 * Shows one category of log entries as a paged list with pull-to-refresh and load-more. The
 * fragment injects its presenter through DaggerLogComponent, sets up the list in initView, and
 * starts loading through onLazyLoad once its views are ready and it is visible. onRefresh and
 * onLoadMoreRequested set the page number and ask the presenter. The presenter answers through
 * onSuccess, onFailure or noNetworkCallback, which read the same page field to decide whether to
 * replace the list, append to it or show the empty-state layout.
 */
package com.renbera.app.ui.log;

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
import com.renbera.app.adapter.LogAdapter;
import com.renbera.app.entity.Log;
import com.renbera.app.ui.base.BaseFragment;
import com.renbera.app.util.Constants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LogFragment extends BaseFragment implements LogContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject
    LogPresenter mLogPresenter;
    private LogAdapter mQuickAdapter;
    /**
     * 1-based page of the latest request: onRefresh resets it, load-more raises it, and a failed
     * later page lowers it again.
     */
    private int page = 1;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;
    private int category;
    private int mCurrentCounter = 0;
    private boolean isPrepared;
    /**
     * List handed to the adapter when it is created; later pages reach the adapter through
     * setNewData and notifyDataChangedAfterLoadMore.
     */
    private List<Log> mLogList = new ArrayList<>();

    public static LogFragment newInstance(int category) {
        Bundle bundle = new Bundle();
        bundle.putInt("category", category);
        LogFragment logFragment = new LogFragment();
        logFragment.setArguments(bundle);
        return logFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance. The category stays fixed for this fragment and
        // goes with every request.
        category = getArguments().getInt("category");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_log;
    }


    @Override
    protected void onLazyLoad() {
        // Both checks are needed because initView also calls this. The request is sent only once
        // the views and adapter exist and the fragment is visible; each visit starts at page 1.
        if (!isPrepared || !isVisible) {
            return;
        }
        onRefresh();
    }

    @Override
    protected void setUpFragmentComponent() {
        // Builds a new component on each call; the module holds this fragment as the view, so the
        // injected presenter reports back here.
        DaggerLogComponent.builder()
                .logPresenterModule(new LogPresenterModule(this))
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
                // Leaves a 2-pixel gap above every row.
                outRect.top = 2;
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        initAdapter();
        // Set before the onLazyLoad call below, so a fragment that is already visible when created
        // starts loading at once.
        isPrepared = true;
        onLazyLoad();
    }

    /**
     * 网络不可用的回调
     */
    @Override
    public void noNetworkCallback() {
        super.noNetworkCallback();
        // The same empty-state swap as a failed first page, but with the no-network message.
        mLinearLayout.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mTextView.setText(getString(R.string.no_net_txt));
    }

    private void initAdapter() {
        mQuickAdapter = new LogAdapter(category, mLogList);
        mQuickAdapter.openLoadAnimation();
        // The progress layout serves as the adapter's empty view, so it shows while the list has
        // no rows, such as before the first page arrives.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);

        mRecyclerView.setAdapter(mQuickAdapter);
        mCurrentCounter = mQuickAdapter.getData().size();
        mQuickAdapter.setOnLoadMoreListener(this);
        // Load-more starts enabled, with PAGE_SIZE rows per page; onSuccess turns it off when a
        // page comes back short.
        mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, true);

    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1, so onSuccess replaces the list instead of appending
        // to it.
        page = 1;
        mLogPresenter.getLogList(category, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so the callbacks see the page being loaded; onFailure lowers
        // it again.
        page++;
        mLogPresenter.getLogList(category, page);
    }

    @Override
    public void onFailure() {
        // Only a failed first page swaps the list for the error message. A failed later page
        // leaves the rows already shown, ends load-more and takes the page back.
        if (page == 1) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.error_txt));
        } else {
            page--;
            mQuickAdapter.notifyDataChangedAfterLoadMore(false);
        }

    }

    @Override
    public void onSuccess(List<Log> list) {
        // Empty result: on page 1 the no-data message takes the list's place, and on any page
        // load-more is ended.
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
            // If PAGE_SIZE is 20, a first page of 12 rows replaces the list and closes load-more,
            // while a page of exactly 20 leaves it open for page 2.
            if (page == 1) {
                mQuickAdapter.setNewData(list);
                // Stops the pull-to-refresh spinner; of the success paths, only the non-empty
                // first page does this.
                mSwipeRefreshLayout.setRefreshing(false);
                if (list.size() < Constants.PAGE_SIZE) {
                    mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, false);
                } else {
                    mQuickAdapter.openLoadMore(Constants.PAGE_SIZE, true);
                }

            } else {
                // Later pages are appended. A short page counts as the last one and closes
                // load-more, while a full page keeps it open.
                if (list.size() < Constants.PAGE_SIZE) {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list, false);
                } else {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list, true);
                }

            }
        }
    }

    /**
     * The ViewPager destroys the views of a page two tabs away; a revisit loads once its new views
     * exist.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
    }
}
