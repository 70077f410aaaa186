/*
 * Butter Knife binder that wires ReceivePrizeActivity's four @Bind fields to views from the
 * layout. It also attaches a debounced click listener that calls the activity's onClick() to the
 * receive button. bind must run after the layout is set so the lookups can succeed, and unbind
 * clears the fields again.
 */
package com.renbera.app.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renbera.app.R;

public class ReceivePrizeActivity$$ViewBinder<T extends com.renbera.app.ui.order.ReceivePrizeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.receive_prize_header, "field 'mReceivePrizeHeader'");
    target.mReceivePrizeHeader = finder.castView(view, R.id.receive_prize_header, "field 'mReceivePrizeHeader'");
    view = finder.findRequiredView(source, R.id.remark, "field 'mRemark'");
    target.mRemark = finder.castView(view, R.id.remark, "field 'mRemark'");
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.receive_btn, "field 'mReceiveBtn' and method 'onClick'");
    target.mReceiveBtn = finder.castView(view, R.id.receive_btn, "field 'mReceiveBtn'");
    // DebouncingOnClickListener drops clicks that follow each other too quickly, so a rapid double
    // tap calls onClick() only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listener stays attached to the button view
    // itself.
    target.mReceivePrizeHeader = null;
    target.mRemark = null;
    target.mListView = null;
    target.mReceiveBtn = null;
  }
}
