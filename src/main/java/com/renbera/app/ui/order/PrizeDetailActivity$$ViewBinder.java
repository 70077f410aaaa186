/*
 * Wires the prize detail screen's views into its activity. bind looks up each required view by id
 * in the source, casts it to the field's declared type and stores it on the target; unbind clears
 * those same fields. Only the express detail link and the confirm button get click listeners, and
 * both forward to the activity's single onClick, which switches on the view id.
 */
package com.renbera.app.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renbera.app.R;

/**
 * Typed on the activity so that bind and unbind can write its package-visible fields directly.
 */
public class PrizeDetailActivity$$ViewBinder<T extends com.renbera.app.ui.order.PrizeDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a quoted description naming the field, and the handler method where there
   * is one, so Butter Knife's error for a missing or mistyped view points at the right member.
   * Lookups run in field order, and the first missing id aborts the bind, so later fields stay
   * unset.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.prize_detail_header, "field 'mPrizeDetailHeader'");
    target.mPrizeDetailHeader = finder.castView(view, R.id.prize_detail_header, "field 'mPrizeDetailHeader'");
    view = finder.findRequiredView(source, R.id.username, "field 'mUsername'");
    target.mUsername = finder.castView(view, R.id.username, "field 'mUsername'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.remark, "field 'mRemark'");
    target.mRemark = finder.castView(view, R.id.remark, "field 'mRemark'");
    view = finder.findRequiredView(source, R.id.order_status, "field 'mOrderStatus'");
    target.mOrderStatus = finder.castView(view, R.id.order_status, "field 'mOrderStatus'");
    view = finder.findRequiredView(source, R.id.goods, "field 'mGoods'");
    target.mGoods = finder.castView(view, R.id.goods, "field 'mGoods'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'mGoodsName'");
    target.mGoodsName = finder.castView(view, R.id.goods_name, "field 'mGoodsName'");
    view = finder.findRequiredView(source, R.id.goods_time, "field 'mGoodsTime'");
    target.mGoodsTime = finder.castView(view, R.id.goods_time, "field 'mGoodsTime'");
    view = finder.findRequiredView(source, R.id.company, "field 'mCompany'");
    target.mCompany = finder.castView(view, R.id.company, "field 'mCompany'");
    view = finder.findRequiredView(source, R.id.express_id, "field 'mExpressId'");
    target.mExpressId = finder.castView(view, R.id.express_id, "field 'mExpressId'");
    // This view backs both a field and a click handler, so its lookup description names both.
    view = finder.findRequiredView(source, R.id.express_detail, "field 'mExpressDetail' and method 'onClick'");
    target.mExpressDetail = finder.castView(view, R.id.express_detail, "field 'mExpressDetail'");
    // The debouncing listener ignores clicks that arrive before the main thread has re-enabled it
    // after the previous one, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.remark_content, "field 'mRemarkContent'");
    target.mRemarkContent = finder.castView(view, R.id.remark_content, "field 'mRemarkContent'");
    // Uses the same pattern as the express link, so a double tap on the confirm button cannot open
    // the next screen twice.
    view = finder.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onClick'");
    target.mConfirmBtn = finder.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_layout, "field 'mAddressLayout'");
    target.mAddressLayout = finder.castView(view, R.id.address_layout, "field 'mAddressLayout'");
    view = finder.findRequiredView(source, R.id.express_layout, "field 'mExpressLayout'");
    target.mExpressLayout = finder.castView(view, R.id.express_layout, "field 'mExpressLayout'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mEmptyLayout'");
    target.mEmptyLayout = finder.castView(view, R.id.emptyLayout, "field 'mEmptyLayout'");
  }

  /**
   * Nulls each of the 17 bound fields so the activity holds no view references after unbinding;
   * the listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mPrizeDetailHeader = null;
    target.mUsername = null;
    target.mPhone = null;
    target.mAddress = null;
    target.mRemark = null;
    target.mOrderStatus = null;
    target.mGoods = null;
    target.mGoodsName = null;
    target.mGoodsTime = null;
    target.mCompany = null;
    target.mExpressId = null;
    target.mExpressDetail = null;
    target.mRemarkContent = null;
    target.mConfirmBtn = null;
    target.mAddressLayout = null;
    target.mExpressLayout = null;
    target.mEmptyLayout = null;
  }
}
