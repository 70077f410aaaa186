/*
 * Binds LogFragment's list, pull-to-refresh layout, empty-state layout and message text to their
 * layout ids, and nulls them again in unbind.
 */
package com.renbera.app.ui.log;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renbera.app.R;

public class LogFragment$$ViewBinder<T extends LogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id or a view of a different type fails during bind
    // rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.emptyLayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.textViewMessage, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.textViewMessage, "field 'mTextView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the references to destroyed views; the fragment must not touch
    // them until bind runs again.
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mLinearLayout = null;
    target.mTextView = null;
  }
}
