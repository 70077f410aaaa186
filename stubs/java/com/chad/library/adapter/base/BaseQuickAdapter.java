// Stand-in for the library BaseRecyclerViewAdapterHelper 1.x (com.chad.library), written for this
// app: one item layout, an empty view, a load-more footer, item and child clicks.
package com.chad.library.adapter.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int ITEM_VIEW = 0, LOADING_VIEW = 0x111, EMPTY_VIEW = 0x555;

    protected Context mContext;
    private final int mLayoutResId;
    private List<T> mData;
    private View mEmptyView;
    private int mPageSize = -1;
    private boolean mNextLoadEnable, mLoadingMore, mAnimate;
    private int mLastPosition = -1;
    private RequestLoadMoreListener mLoadMoreListener;
    private OnRecyclerViewItemClickListener mItemClickListener;
    private OnRecyclerViewItemChildClickListener mChildClickListener;

    /**
     * The list is kept as it is, not copied: changes the caller makes to it show after a notify.
     */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data;
    }

    protected abstract void convert(BaseViewHolder helper, T item);

    public List<T> getData() {
        return mData;
    }

    /**
     * Replaces the list; load-more starts over, enabled.
     */
    public void setNewData(List<T> data) {
        mData = data;
        mNextLoadEnable = true;
        mLoadingMore = false;
        mLastPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Appends a loaded page; isNextLoad says whether another page may follow.
     */
    public void notifyDataChangedAfterLoadMore(List<T> data, boolean isNextLoad) {
        mData.addAll(data);
        notifyDataChangedAfterLoadMore(isNextLoad);
    }

    /**
     * Ends a load-more that brought no page, such as a failed one; isNextLoad as above.
     */
    public void notifyDataChangedAfterLoadMore(boolean isNextLoad) {
        mNextLoadEnable = isNextLoad;
        mLoadingMore = false;
        notifyDataSetChanged();
    }

    /**
     * The footer shows, and asks for the next page, while enabled and the list holds at least
     * pageSize items.
     */
    public void openLoadMore(int pageSize, boolean enable) {
        mPageSize = pageSize;
        mNextLoadEnable = enable;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * Rows fade in the first time they show.
     */
    public void openLoadAnimation() {
        mAnimate = true;
    }

    /**
     * Shown as the only row while the list is empty.
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnRecyclerViewItemChildClickListener(OnRecyclerViewItemChildClickListener listener) {
        mChildClickListener = listener;
    }

    private boolean isLoadMore() {
        return mNextLoadEnable && mPageSize != -1 && mLoadMoreListener != null && mData.size() >= mPageSize;
    }

    @Override
    public int getItemCount() {
        if (mData.isEmpty() && mEmptyView != null) {
            return 1;
        }
        return mData.size() + (isLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (mData.isEmpty() && mEmptyView != null) {
            return EMPTY_VIEW;
        }
        return position == mData.size() ? LOADING_VIEW : ITEM_VIEW;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == EMPTY_VIEW) {
            return new BaseViewHolder(mEmptyView);
        }
        if (viewType == LOADING_VIEW) {
            LinearLayout footer = new LinearLayout(mContext);
            footer.setGravity(Gravity.CENTER);
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(pad, pad, pad, pad);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.addView(new ProgressBar(mContext, null, android.R.attr.progressBarStyleSmall));
            TextView text = new TextView(mContext);
            text.setText("正在加载中...");
            text.setPadding(pad, 0, 0, 0);
            footer.addView(text);
            return new BaseViewHolder(footer);
        }
        final BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == ITEM_VIEW) {
            convert(holder, mData.get(position));
        } else if (type == LOADING_VIEW && isLoadMore() && !mLoadingMore) {
            // The footer came into view: ask once for the next page.
            mLoadingMore = true;
            mLoadMoreListener.onLoadMoreRequested();
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        if (mAnimate && holder.getItemViewType() == ITEM_VIEW && holder.getLayoutPosition() > mLastPosition) {
            ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f).setDuration(300).start();
            mLastPosition = holder.getLayoutPosition();
        }
    }

    /**
     * In a grid the empty view and the footer take the whole row.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == ITEM_VIEW ? 1 : grid.getSpanCount();
                }
            });
        }
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnRecyclerViewItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * Set on a child view by BaseViewHolder.setOnClickListener, which fills mViewHolder; a click
     * reports the child and its row to the item-child listener.
     */
    public class OnItemChildClickListener implements View.OnClickListener {
        public RecyclerView.ViewHolder mViewHolder;

        @Override
        public void onClick(View v) {
            if (mChildClickListener != null) {
                mChildClickListener.onItemChildClick(BaseQuickAdapter.this, v, mViewHolder.getLayoutPosition());
            }
        }
    }
}
