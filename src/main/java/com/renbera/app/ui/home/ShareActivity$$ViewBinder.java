/*
 * Looks up each of the five views ShareActivity needs by resource id within the given source and
 * stores them in the activity's fields, and unbind clears those same fields. findRequiredView
 * fails when an id is missing from the layout, and castView fails when a view has the wrong type.
 * The quoted field names appear in those error messages.
 */
package com.renbera.app.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renbera.app.R;
import com.renbera.app.widget.view.HeaderLayout;

public class ShareActivity$$ViewBinder<T extends com.renbera.app.ui.home.ShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The header is found under the indiana_record_header id, so any layout used by this page must
    // keep that id.
    view = (View) finder.findRequiredView(source, R.id.indiana_record_header, "field 'shareHeader'");
    target.shareHeader = (HeaderLayout) finder.castView(view, R.id.indiana_record_header, "field 'shareHeader'");
    view = (View) finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.emptyLayout, "field 'mLinearLayout'");
    target.mLinearLayout = (LinearLayout) finder.castView(view, R.id.emptyLayout, "field 'mLinearLayout'");
    view = (View) finder.findRequiredView(source, R.id.textViewMessage, "field 'mTextView'");
    target.mTextView = (TextView) finder.castView(view, R.id.textViewMessage, "field 'mTextView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, every bound field is null, so bind must run again before any of the views is
    // used.
    target.shareHeader = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mLinearLayout = null;
    target.mTextView = null;
  }
}
