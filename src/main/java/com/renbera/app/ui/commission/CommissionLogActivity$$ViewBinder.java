/*
 * Binds the activity's five view fields and clears them again. bind looks up each id in source
 * with findRequiredView, which fails with the quoted field name if the view is missing. It then
 * casts the view to the field's declared type. unbind sets the same five fields back to null, so
 * the activity holds no view references afterwards.
 */
package com.renbera.app.ui.commission;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renbera.app.R;
import com.renbera.app.widget.view.HeaderLayout;

public class CommissionLogActivity$$ViewBinder<T extends CommissionLogActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The target's fields must exist with matching types, because castView assigns the found view
   * straight into each one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.commission_header, "field 'commissionHeader'");
    target.commissionHeader = finder.castView(view, R.id.commission_header, "field 'commissionHeader'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.emptyLayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.textViewMessage, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.textViewMessage, "field 'mTextView'");
  }

  @Override public void unbind(T target) {
    target.commissionHeader = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mLinearLayout = null;
    target.mTextView = null;
  }
}
