/*
 * Binds MyCouponActivity's five view fields through ButterKnife's Finder. For each field,
 * findRequiredView looks up the id in source and castView casts the found view to the field's
 * type, and the quoted field name labels any error. A required id missing from the layout makes
 * binding fail. unbind nulls the same five fields so the activity no longer holds the views.
 */
package com.renbera.app.ui.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.renbera.app.R;

public class MyCouponActivity$$ViewBinder<T extends MyCouponActivity> implements ButterKnife.ViewBinder<T> {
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
   * unbind must clear every field that bind sets; a field added to one method belongs in the other
   * as well.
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
