/*
 * Wires the inflated views of the mine tab into a TabMineFragment and detaches them again,
 * following ButterKnife's ViewBinder contract. bind looks up each view by id in the source and
 * casts it into the matching field of the target. For clickable ids it also attaches a listener
 * that forwards the click to the target's single onClick method. Three container ids get only a
 * listener and no field. unbind, reached through ButterKnife.unbind in the fragment's
 * onDestroyView, nulls every field set here so the fragment stops holding on to those views.
 */
package com.renbera.app.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allen.library.CommonTextView;
import com.renbera.app.R;
import com.renbera.app.widget.view.HeaderLayout;

/**
 * The type bound lets the binder write the fragment's fields directly, so those fields must stay
 * non-private and in this package; renaming a field or making it private breaks this class.
 */
public class TabMineFragment$$ViewBinder<T extends TabMineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * finder hides whether views come from an activity, a view or a dialog, and source is the root
   * handed to it. Views are resolved in the order below. The first missing id stops binding with
   * an exception whose message carries the quoted description, so fields earlier in the order are
   * already set when that happens.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener captures target rather than view, so
    // reassigning it later does not change where earlier clicks go.
    View view;
    // The header gets no listener here; the fragment attaches its own right-button handler in
    // initView.
    view = finder.findRequiredView(source, R.id.mine_header, "field 'mMineHeader'");
    target.mMineHeader = finder.castView(view, R.id.mine_header, "field 'mMineHeader'");
    // The description string only feeds error messages; it names both the field and the method
    // because this id serves both.
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar' and method 'onClick'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    // DebouncingOnClickListener drops rapid repeat clicks, shared across all such listeners, and
    // then calls doClick, which passes the view on so the fragment can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Nickname, level and the three balance text views are display-only here; the fragment gives
    // the nickname its own click handler when logged out.
    view = finder.findRequiredView(source, R.id.nickname, "field 'mNickname'");
    target.mNickname = finder.castView(view, R.id.nickname, "field 'mNickname'");
    view = finder.findRequiredView(source, R.id.level, "field 'mLevel'");
    target.mLevel = finder.castView(view, R.id.level, "field 'mLevel'");
    view = finder.findRequiredView(source, R.id.charge_btn, "field 'mChargeBtn' and method 'onClick'");
    target.mChargeBtn = finder.castView(view, R.id.charge_btn, "field 'mChargeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fragment disables this button after signing in, and a disabled view dispatches no
    // clicks, so this listener then stays silent.
    view = finder.findRequiredView(source, R.id.sign_btn, "field 'mSignBtn' and method 'onClick'");
    target.mSignBtn = finder.castView(view, R.id.sign_btn, "field 'mSignBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yun_bi, "field 'mYunBi'");
    target.mYunBi = finder.castView(view, R.id.yun_bi, "field 'mYunBi'");
    view = finder.findRequiredView(source, R.id.point, "field 'mPoint'");
    target.mPoint = finder.castView(view, R.id.point, "field 'mPoint'");
    view = finder.findRequiredView(source, R.id.commission, "field 'mCommission'");
    target.mCommission = finder.castView(view, R.id.commission, "field 'mCommission'");
    view = finder.findRequiredView(source, R.id.charge_order, "field 'mChargeOrder' and method 'onClick'");
    target.mChargeOrder = finder.castView(view, R.id.charge_order, "field 'mChargeOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commission_withdrawal, "field 'mCommissionWithdrawal' and method 'onClick'");
    target.mCommissionWithdrawal = finder.castView(view, R.id.commission_withdrawal, "field 'mCommissionWithdrawal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commission_exchange, "field 'mCommissionExchange' and method 'onClick'");
    target.mCommissionExchange = finder.castView(view, R.id.commission_exchange, "field 'mCommissionExchange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.point_exchange, "field 'mPointExchange' and method 'onClick'");
    target.mPointExchange = finder.castView(view, R.id.point_exchange, "field 'mPointExchange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.indiana_order, "field 'mIndianaOrder' and method 'onClick'");
    target.mIndianaOrder = finder.castView(view, R.id.indiana_order, "field 'mIndianaOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.indiana_record, "field 'mIndianaRecord' and method 'onClick'");
    target.mIndianaRecord = finder.castView(view, R.id.indiana_record, "field 'mIndianaRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.prize_record, "field 'mPrizeRecord' and method 'onClick'");
    target.mPrizeRecord = finder.castView(view, R.id.prize_record, "field 'mPrizeRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_share, "field 'mOrderShare' and method 'onClick'");
    target.mOrderShare = finder.castView(view, R.id.order_share, "field 'mOrderShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.all_order, "field 'mAllOrder' and method 'onClick'");
    target.mAllOrder = finder.castView(view, R.id.all_order, "field 'mAllOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.obligations, "field 'mObligations' and method 'onClick'");
    target.mObligations = finder.castView(view, R.id.obligations, "field 'mObligations'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.to_be_shipped, "field 'mToBeShipped' and method 'onClick'");
    target.mToBeShipped = finder.castView(view, R.id.to_be_shipped, "field 'mToBeShipped'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.to_be_receipted, "field 'mToBeReceipted' and method 'onClick'");
    target.mToBeReceipted = finder.castView(view, R.id.to_be_receipted, "field 'mToBeReceipted'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.to_be_evaluated, "field 'mToBeEvaluated' and method 'onClick'");
    target.mToBeEvaluated = finder.castView(view, R.id.to_be_evaluated, "field 'mToBeEvaluated'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.custom_service, "field 'mCustomService' and method 'onClick'");
    target.mCustomService = finder.castView(view, R.id.custom_service, "field 'mCustomService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delivery_address, "field 'mDeliveryAddress' and method 'onClick'");
    target.mDeliveryAddress = finder.castView(view, R.id.delivery_address, "field 'mDeliveryAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is named myCoupon, without the m prefix; bind and unbind both use that exact name.
    view = finder.findRequiredView(source, R.id.my_coupon, "field 'myCoupon' and method 'onClick'");
    target.myCoupon = finder.castView(view, R.id.my_coupon, "field 'myCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The share picture gets a field but no listener; the fragment sets its click handler
    // directly.
    view = finder.findRequiredView(source, R.id.share_pic, "field 'mSharePic'");
    target.mSharePic = finder.castView(view, R.id.share_pic, "field 'mSharePic'");
    // From here on, ids bind only a listener and no field, so nothing for them appears in unbind;
    // the fragment's onClick maps each row to a LogActivity index.
    view = finder.findRequiredView(source, R.id.yun_bi_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.point_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commission_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears each field assigned in bind, in the same order. Listeners on the views are not touched.
   * After this, fragment code that reads these fields sees null.
   */
  @Override
  public void unbind(T target) {
    target.mMineHeader = null;
    target.mAvatar = null;
    target.mNickname = null;
    target.mLevel = null;
    target.mChargeBtn = null;
    target.mSignBtn = null;
    target.mYunBi = null;
    target.mPoint = null;
    target.mCommission = null;
    target.mChargeOrder = null;
    target.mCommissionWithdrawal = null;
    target.mCommissionExchange = null;
    target.mPointExchange = null;
    target.mIndianaOrder = null;
    target.mIndianaRecord = null;
    target.mPrizeRecord = null;
    target.mOrderShare = null;
    target.mAllOrder = null;
    target.mObligations = null;
    target.mToBeShipped = null;
    target.mToBeReceipted = null;
    target.mToBeEvaluated = null;
    target.mCustomService = null;
    target.mDeliveryAddress = null;
    target.myCoupon = null;
    target.mSharePic = null;
  }
}
