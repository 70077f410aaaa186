/*
 * Binds the pay_result TextView from the inflated layout into the activity's payResult field, and
 * clears that field on unbind.
 */
package com.renbera.app.wxapi;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renbera.app.R;

public class WXPayEntryActivity$$ViewBinder<T extends WXPayEntryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, so the layout must contain a pay_result view.
    view = finder.findRequiredView(source, R.id.pay_result, "field 'payResult'");
    target.payResult = finder.castView(view, R.id.pay_result, "field 'payResult'");
  }

  @Override public void unbind(T target) {
    // Clearing the field drops the activity's reference to the view after unbind.
    target.payResult = null;
  }
}
