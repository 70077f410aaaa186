/*
 * Connects PayActivity's seven view fields to the views in its layout, and clears them again on
 * unbind.
 */
package com.renbera.app.ui.pay;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renbera.app.R;
import com.renbera.app.widget.view.HeaderLayout;

public class PayActivity$$ViewBinder<T extends com.renbera.app.ui.pay.PayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found by id with findRequiredView, which fails if that id is absent from source,
   * and is then cast to the field's type. The quoted field text is what appears in that error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_order_header, "field 'mGoPayHeader'");
    target.mGoPayHeader = finder.castView(view, R.id.pay_order_header, "field 'mGoPayHeader'");
    view = finder.findRequiredView(source, R.id.account, "field 'mAccount'");
    target.mAccount = finder.castView(view, R.id.account, "field 'mAccount'");
    view = finder.findRequiredView(source, R.id.alipay, "field 'mAlipay'");
    target.mAlipay = finder.castView(view, R.id.alipay, "field 'mAlipay'");
    view = finder.findRequiredView(source, R.id.wxpay, "field 'mWxpay'");
    target.mWxpay = finder.castView(view, R.id.wxpay, "field 'mWxpay'");
    view = finder.findRequiredView(source, R.id.pay_group, "field 'mPayGroup'");
    target.mPayGroup = finder.castView(view, R.id.pay_group, "field 'mPayGroup'");
    view = finder.findRequiredView(source, R.id.money, "field 'mTotal'");
    target.mTotal = finder.castView(view, R.id.money, "field 'mTotal'");
    view = finder.findRequiredView(source, R.id.pay, "field 'mPay'");
    target.mPay = finder.castView(view, R.id.pay, "field 'mPay'");
  }

  /**
   * Setting every bound field to null leaves the activity holding no references to the views after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mGoPayHeader = null;
    target.mAccount = null;
    target.mAlipay = null;
    target.mWxpay = null;
    target.mPayGroup = null;
    target.mTotal = null;
    target.mPay = null;
  }
}
