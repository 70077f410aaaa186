/*
 * Connects the seven view fields of OrderPreviewActivity to the views with matching ids and later
 * clears them. bind looks up each id in source and casts the view to the field's type. unbind sets
 * the same seven fields to null, so the activity no longer holds references to its views.
 */
package com.renbera.app.ui.car;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renbera.app.R;
import com.renbera.app.widget.view.HeaderLayout;
import com.renbera.app.widget.view.MultiLineRadioGroup;

public class OrderPreviewActivity$$ViewBinder<T extends com.renbera.app.ui.car.OrderPreviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_preview_header, "field 'orderPreviewHeader'");
    target.orderPreviewHeader = finder.castView(view, R.id.order_preview_header, "field 'orderPreviewHeader'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.number, "field 'mNumber'");
    target.mNumber = finder.castView(view, R.id.number, "field 'mNumber'");
    view = finder.findRequiredView(source, R.id.money, "field 'mMoney'");
    target.mMoney = finder.castView(view, R.id.money, "field 'mMoney'");
    view = finder.findRequiredView(source, R.id.pay, "field 'mPay'");
    target.mPay = finder.castView(view, R.id.pay, "field 'mPay'");
    view = finder.findRequiredView(source, R.id.coupon_group, "field 'mMultiLineRadioGroup'");
    target.mMultiLineRadioGroup = finder.castView(view, R.id.coupon_group, "field 'mMultiLineRadioGroup'");
    view = finder.findRequiredView(source, R.id.available_coupon, "field 'mAvailableCoupon'");
    target.mAvailableCoupon = finder.castView(view, R.id.available_coupon, "field 'mAvailableCoupon'");
  }

  /**
   * Clears exactly the set of fields that bind filled.
   */
  @Override
  public void unbind(T target) {
    target.orderPreviewHeader = null;
    target.mRecyclerView = null;
    target.mNumber = null;
    target.mMoney = null;
    target.mPay = null;
    target.mMultiLineRadioGroup = null;
    target.mAvailableCoupon = null;
  }
}
