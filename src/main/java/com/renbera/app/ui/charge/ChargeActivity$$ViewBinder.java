/*
 * Wires the charge screen's views into a ChargeActivity. bind looks up each required view by id
 * and casts it into the matching field. It also puts a click listener on the charge button that
 * calls the activity's onClick, and unbind clears the fields again.
 */
package com.renbera.app.ui.charge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renbera.app.R;

public class ChargeActivity$$ViewBinder<T extends com.renbera.app.ui.charge.ChargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.charge_header, "field 'mChargeHeader'");
    target.mChargeHeader = finder.castView(view, R.id.charge_header, "field 'mChargeHeader'");
    view = finder.findRequiredView(source, R.id.money_edit, "field 'mMoneyEdit'");
    target.mMoneyEdit = finder.castView(view, R.id.money_edit, "field 'mMoneyEdit'");
    view = finder.findRequiredView(source, R.id.money_group, "field 'mMoneyGroup'");
    target.mMoneyGroup = finder.castView(view, R.id.money_group, "field 'mMoneyGroup'");
    view = finder.findRequiredView(source, R.id.charge, "method 'onClick'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, which keeps a fast
    // double tap from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick();
      }
    });
  }

  /**
   * Only the three fields are nulled; the click listener stays attached to the charge view.
   */
  @Override public void unbind(T target) {
    target.mChargeHeader = null;
    target.mMoneyEdit = null;
    target.mMoneyGroup = null;
  }
}
