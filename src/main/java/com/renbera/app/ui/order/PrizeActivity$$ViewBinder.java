/*
 * Binds PrizeActivity's five view fields to views from its inflated layout and later releases
 * them. bind looks each view up by id through the Finder, which fails with the quoted field
 * description if a required view is missing, then casts it to the field's type. unbind nulls the
 * same five fields so the activity stops holding the views.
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

public class PrizeActivity$$ViewBinder<T extends com.renbera.app.ui.order.PrizeActivity> implements ButterKnife.ViewBinder<T> {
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

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind sets, so a field added to bind must also be cleared here.
    target.indianaRecordHeader = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mLinearLayout = null;
    target.mTextView = null;
  }
}
