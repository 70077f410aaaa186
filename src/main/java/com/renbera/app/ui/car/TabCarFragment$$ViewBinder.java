/*
 * Binds TabCarFragment's view fields to its layout. bind looks up each id in the source with
 * findRequiredView, casts the view to the field's type and stores it on the target. unbind clears
 * the same six fields so the fragment holds no views once its view is gone.
 */
package com.renbera.app.ui.car;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renbera.app.R;
import com.renbera.app.widget.view.HeaderLayout;

public class TabCarFragment$$ViewBinder<T extends com.renbera.app.ui.car.TabCarFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted field name is used in its
    // message. castView reuses the same id and name when the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.shopping_car_header, "field 'mShoppingCarHeader'");
    target.mShoppingCarHeader = finder.castView(view, R.id.shopping_car_header, "field 'mShoppingCarHeader'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.number, "field 'mNumber'");
    target.mNumber = finder.castView(view, R.id.number, "field 'mNumber'");
    view = finder.findRequiredView(source, R.id.money, "field 'mMoney'");
    target.mMoney = finder.castView(view, R.id.money, "field 'mMoney'");
    view = finder.findRequiredView(source, R.id.pay, "field 'mPay'");
    target.mPay = finder.castView(view, R.id.pay, "field 'mPay'");
    view = finder.findRequiredView(source, R.id.pay_layout, "field 'payLayout'");
    target.payLayout = finder.castView(view, R.id.pay_layout, "field 'payLayout'");
  }

  /**
   * Reached through ButterKnife.unbind in TabCarFragment.onDestroyView; nulling the fields drops
   * references to the destroyed view hierarchy.
   */
  @Override public void unbind(T target) {
    target.mShoppingCarHeader = null;
    target.mRecyclerView = null;
    target.mNumber = null;
    target.mMoney = null;
    target.mPay = null;
    target.payLayout = null;
  }
}
