/*
 * Binds SearchActivity's views from the layout. For each id it finds the required view and casts
 * it into the matching field. For the back and search views it also installs a debouncing click
 * listener that forwards to onClick. unbind clears all six fields so the activity no longer holds
 * the views.
 */
package com.renbera.app.ui.goods;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renbera.app.R;
import com.renbera.app.widget.view.EmptyLayout;

public class SearchActivity$$ViewBinder<T extends com.renbera.app.ui.goods.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with the given description when the id is absent from the layout,
    // so a missing view stops binding at that point.
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.search_back, "field 'mSearchBack' and method 'onClick'");
    target.mSearchBack = finder.castView(view, R.id.search_back, "field 'mSearchBack'");
    // The debouncing listener absorbs rapid repeated taps, so one burst of clicks on back reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_content, "field 'mSearchContent'");
    target.mSearchContent = finder.castView(view, R.id.search_content, "field 'mSearchContent'");
    view = finder.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onClick'");
    target.mSearch = finder.castView(view, R.id.search, "field 'mSearch'");
    // The search button forwards to the same onClick as back; the activity tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mEmptyLayout'");
    target.mEmptyLayout = finder.castView(view, R.id.emptyLayout, "field 'mEmptyLayout'");
    view = finder.findRequiredView(source, R.id.goodsRv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.goodsRv, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields on unbind drops the activity's references to the view tree.
    target.mSwipeRefreshLayout = null;
    target.mSearchBack = null;
    target.mSearchContent = null;
    target.mSearch = null;
    target.mEmptyLayout = null;
    target.mRecyclerView = null;
  }
}
