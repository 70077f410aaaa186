// Stand-in for the library PullLoadMoreRecyclerView (com.wuxiaolong), written for this app: a
// RecyclerView in a SwipeRefreshLayout that asks for more when its end comes into view.
package com.wuxiaolong.pullloadmorerecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PullLoadMoreRecyclerView extends LinearLayout {
    private final SwipeRefreshLayout mSwipeRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final TextView mFooter;
    private PullLoadMoreListener mListener;
    private boolean mHasMore = true, mLoadingMore;

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // No layout manager is set here, so the caller must give one through getRecyclerView; the
        // library sets one through setLinearLayout and its grid variants.
        mRecyclerView = new RecyclerView(context);
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mSwipeRefreshLayout.addView(mRecyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mSwipeRefreshLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mFooter = new TextView(context);
        // The footer text is fixed in this stub, while the library lets it be changed with
        // setFooterViewText.
        mFooter.setText("正在加载...");
        mFooter.setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        mFooter.setPadding(pad, pad, pad, pad);
        mFooter.setVisibility(GONE);
        addView(mFooter, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mListener != null) {
                    mListener.onRefresh();
                }
            }
        });
        // Also called after a layout that changes the visible rows, so a list that ends on screen
        // asks for more too.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (mHasMore && !mLoadingMore && mListener != null && !mSwipeRefreshLayout.isRefreshing()
                        && adapter != null && adapter.getItemCount() > 0 && !recyclerView.canScrollVertically(1)) {
                    mLoadingMore = true;
                    mFooter.setVisibility(VISIBLE);
                    mListener.onLoadMore();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        mListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    /**
     * Ends a refresh or a load of more.
     */
    public void setPullLoadMoreCompleted() {
        mLoadingMore = false;
        mSwipeRefreshLayout.setRefreshing(false);
        mFooter.setVisibility(GONE);
    }

    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }
}
