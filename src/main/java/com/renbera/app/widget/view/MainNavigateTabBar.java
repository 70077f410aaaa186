/*
 * Tabs are built by addTab calls before the bar is attached, each keeping a ViewHolder in
 * insertion order, and both taps and the first attach go through select. select swaps the
 * fragments in one transaction, repaints every tab and then calls the listener. The host activity
 * must pass its bundles to onSaveInstanceState and onRestoreInstanceState itself. The restore only
 * counts before attachment, because the restored title is read once, while mCurrent is still null.
 */
package com.renbera.app.widget.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbera.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar. Each tab shows one support Fragment in the activity's container
 * R.id.main_container (a sibling of the bar); the fragment is tagged with the tab title, added on
 * its first selection and then shown or hidden. The first selection waits until the bar is
 * attached, so a tab restored from saved state wins over the default tab, and a listener set after
 * setDefaultSelectedTab still hears it.
 */
public class MainNavigateTabBar extends LinearLayout implements View.OnClickListener {
    /**
     * The saved value is a tab title, and titles are also the fragment tags, so two tabs with one
     * title would share one fragment.
     */
    private static final String KEY_CURRENT_TAG = "MainNavigateTabBar.currentTag";
    private static final int COLOR_NORMAL = 0xff666666, COLOR_SELECTED = 0xffe63223;
    private final List<ViewHolder> mViewHolders = new ArrayList<>();
    /**
     * Stays null until the first select; onAttachedToWindow checks it, so attaching the bar again
     * does not reselect.
     */
    private ViewHolder mCurrent;
    /**
     * Null when nothing was restored; no title equals null, so the default index is used.
     */
    private String mRestoredTag;
    /**
     * 0 unless set, which is the first tab added.
     */
    private int mDefaultSelectedTab;
    private OnTabSelectedListener mTabSelectListener;

    public interface OnTabSelectedListener {
        void onTabSelected(ViewHolder holder);
    }

    /**
     * 一个Tab：未选中图标、选中图标和标题
     */
    public static class TabParam {
        final int iconResId, iconSelResId;
        final String title;

        public TabParam(int iconResId, int iconSelResId, String title) {
            this.iconResId = iconResId;
            this.iconSelResId = iconSelResId;
            this.title = title;
        }
    }

    /**
     * A tab's views and page.
     */
    public static class ViewHolder {
        final Class<?> fragmentClass;
        final TabParam pageParam;
        final ImageView tabIcon;
        final TextView tabTitle;

        ViewHolder(Class<?> fragmentClass, TabParam pageParam, View item) {
            this.fragmentClass = fragmentClass;
            this.pageParam = pageParam;
            tabIcon = (ImageView) item.findViewById(R.id.tab_icon);
            tabTitle = (TextView) item.findViewById(R.id.tab_title);
        }
    }

    public MainNavigateTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * 添加Tab：Fragment的class对象和Tab的图标、标题
     */
    public void addTab(Class<?> fragmentClass, TabParam param) {
        // Inflated without attaching so the layout's params are made for this bar; the holder goes
        // into the view's tag so onClick can get it back.
        View item = LayoutInflater.from(getContext()).inflate(R.layout.widget_navigate_tab, this, false);
        ViewHolder holder = new ViewHolder(fragmentClass, param, item);
        holder.tabTitle.setText(param.title);
        item.setTag(holder);
        item.setOnClickListener(this);
        addView(item);
        mViewHolders.add(holder);
        // Every new tab starts unselected; select repaints them all.
        showState(holder, false);
    }

    public void setDefaultSelectedTab(int index) {
        mDefaultSelectedTab = index;
    }

    public void setTabSelectListener(OnTabSelectedListener listener) {
        mTabSelectListener = listener;
    }

    public ImageView getViewHolderImageView(int index) {
        return mViewHolders.get(index).tabIcon;
    }

    /**
     * 保存当前选中的Tab
     */
    public void onSaveInstanceState(Bundle outState) {
        if (mCurrent != null) {
            // Before the first selection nothing is stored, so a later restore falls back to the
            // default tab.
            outState.putString(KEY_CURRENT_TAG, mCurrent.pageParam.title);
        }
    }

    /**
     * 恢复选中的Tab; a null bundle (a fresh start) keeps the default.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mRestoredTag = savedInstanceState.getString(KEY_CURRENT_TAG);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCurrent == null) {
            // The index must already exist in mViewHolders. Example: the default is 1 and the
            // restored title is the title of tab 2; the loop replaces the first pick, so tab 2 is
            // selected. If no title matches, tab 1 is selected.
            ViewHolder first = mViewHolders.get(mDefaultSelectedTab);
            for (ViewHolder holder : mViewHolders) {
                if (holder.pageParam.title.equals(mRestoredTag)) {
                    first = holder;
                }
            }
            select(first);
        }
    }

    @Override
    public void onClick(View v) {
        select((ViewHolder) v.getTag());
    }

    private void select(ViewHolder selected) {
        // The bar's context has to be a FragmentActivity, or this cast fails.
        FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
        // Earlier selections must have run, or their fragments are not found by tag yet.
        fm.executePendingTransactions();
        // A tab that was never selected has no fragment and is skipped. The selected tab's
        // fragment is built through Fragment.instantiate from its class name, which needs a public
        // no-argument constructor.
        FragmentTransaction ft = fm.beginTransaction();
        for (ViewHolder holder : mViewHolders) {
            Fragment fragment = fm.findFragmentByTag(holder.pageParam.title);
            if (holder == selected && fragment == null) {
                ft.add(R.id.main_container, Fragment.instantiate(getContext(), holder.fragmentClass.getName()),
                        holder.pageParam.title);
            } else if (holder == selected) {
                ft.show(fragment);
            } else if (fragment != null) {
                ft.hide(fragment);
            }
            showState(holder, holder == selected);
        }
        ft.commit();
        mCurrent = selected;
        // Tapping the tab that is already selected shows the same fragment again and still calls
        // the listener.
        if (mTabSelectListener != null) {
            mTabSelectListener.onTabSelected(selected);
        }
    }

    private void showState(ViewHolder holder, boolean selected) {
        holder.tabIcon.setImageResource(selected ? holder.pageParam.iconSelResId : holder.pageParam.iconResId);
        holder.tabTitle.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }
}
