/*
 * ButterKnife binder for MyShareActivity. bind looks up by resource id each view that one of the
 * activity's five @Bind fields names, and casts it to that field's type. unbind clears the same
 * fields. findRequiredView is used for every field, so a layout that lacks any of these ids fails
 * at bind time, and the quoted field name goes into that error.
 */
package com.renbera.app.ui.order;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renbera.app.R;
import com.renbera.app.widget.view.HeaderLayout;

public class MyShareActivity$$ViewBinder<T extends MyShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.indiana_record_header, "field 'indianaRecordHeader'");
    target.indianaRecordHeader = finder.castView(view, R.id.indiana_record_header, "field 'indianaRecordHeader'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.emptyLayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.textViewMessage, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.textViewMessage, "field 'mTextView'");
  }

  /**
   * Nulling the fields drops the activity's references to its views, so any use of them after
   * unbind sees null.
   */
  @Override
  public void unbind(T target) {
    target.indianaRecordHeader = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mLinearLayout = null;
    target.mTextView = null;
  }
}
