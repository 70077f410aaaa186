/*
 * Butter Knife binder for ComputationDetailActivity: bind looks up each required view by id, casts
 * it into the matching activity field, and gives the sum and prize views debounced click listeners
 * that forward to the activity's onClick; unbind clears the same eight fields.
 */
package com.renbera.app.ui.goods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renbera.app.R;

public class ComputationDetailActivity$$ViewBinder<T extends com.renbera.app.ui.goods.ComputationDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the inflated layout, and the description
    // string names the field in that error.
    view = finder.findRequiredView(source, R.id.computation_detail_header, "field 'mComputationDetailHeader'");
    target.mComputationDetailHeader = finder.castView(view, R.id.computation_detail_header, "field 'mComputationDetailHeader'");
    view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
    // The description names both the field and the click method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.sum, "field 'mSum' and method 'onClick'");
    target.mSum = finder.castView(view, R.id.sum, "field 'mSum'");
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mRvList = finder.castView(view, R.id.rv_list, "field 'mRvList'");
    view = finder.findRequiredView(source, R.id.result, "field 'mResult'");
    target.mResult = finder.castView(view, R.id.result, "field 'mResult'");
    view = finder.findRequiredView(source, R.id.prize, "field 'mPrize' and method 'onClick'");
    target.mPrize = finder.castView(view, R.id.prize, "field 'mPrize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.computation_result, "field 'mComputationResult'");
    target.mComputationResult = finder.castView(view, R.id.computation_result, "field 'mComputationResult'");
    view = finder.findRequiredView(source, R.id.computation_result_layout, "field 'mComputationResultLayout'");
    target.mComputationResultLayout = finder.castView(view, R.id.computation_result_layout, "field 'mComputationResultLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mComputationDetailHeader = null;
    target.mTime = null;
    target.mSum = null;
    target.mRvList = null;
    target.mResult = null;
    target.mPrize = null;
    target.mComputationResult = null;
    target.mComputationResultLayout = null;
  }
}
