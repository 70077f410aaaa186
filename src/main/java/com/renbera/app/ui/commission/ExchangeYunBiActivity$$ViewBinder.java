/*
 * Connects ExchangeYunBiActivity's annotated fields to views in its layout using ButterKnife.
 * bind() looks up each view by id, casts it to the field's type and stores it, and attaches a
 * click handler for the exchange button. unbind() clears the same four fields.
 */
package com.renbera.app.ui.commission;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renbera.app.R;
import com.renbera.app.widget.view.HeaderLayout;

public class ExchangeYunBiActivity$$ViewBinder<T extends ExchangeYunBiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with an exception if the id is absent. The quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.exchange_header, "field 'mExchangeHeader'");
    target.mExchangeHeader = finder.castView(view, R.id.exchange_header, "field 'mExchangeHeader'");
    view = finder.findRequiredView(source, R.id.money, "field 'mMoney'");
    target.mMoney = finder.castView(view, R.id.money, "field 'mMoney'");
    view = finder.findRequiredView(source, R.id.balance, "field 'mBalance'");
    target.mBalance = finder.castView(view, R.id.balance, "field 'mBalance'");
    // The same view serves both the mExchange field and the click handler, so it is looked up only
    // once.
    view = finder.findRequiredView(source, R.id.exchange, "field 'mExchange' and method 'onClick'");
    target.mExchange = finder.castView(view, R.id.exchange, "field 'mExchange'");
    // ButterKnife's debouncing listener drops repeat taps that arrive too close together, so one
    // tap starts one exchange attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Clearing the fields lets the views be released after the activity is done with them.
   */
  @Override public void unbind(T target) {
    target.mExchangeHeader = null;
    target.mMoney = null;
    target.mBalance = null;
    target.mExchange = null;
  }
}
