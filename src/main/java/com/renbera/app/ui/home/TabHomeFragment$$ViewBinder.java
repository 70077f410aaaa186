/*
 * Binds the two views of TabHomeFragment's layout into its fields and clears them again; bind
 * looks up and casts each id, unbind nulls both fields.
 */
package com.renbera.app.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renbera.app.R;
import com.renbera.app.widget.view.EmptyLayout;

public class TabHomeFragment$$ViewBinder<T extends TabHomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field description is only used in the message raised when the required id is absent from
    // the layout.
    view = finder.findRequiredView(source, R.id.pullLoadMoreRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.pullLoadMoreRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mEmptyLayout'");
    target.mEmptyLayout = finder.castView(view, R.id.emptyLayout, "field 'mEmptyLayout'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, the fragment's view fields no longer refer to the old view tree.
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
  }
}
