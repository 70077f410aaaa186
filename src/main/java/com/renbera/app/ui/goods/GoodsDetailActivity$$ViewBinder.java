/*
 * Connects the goods detail layout to GoodsDetailActivity's fields and click handler, and clears
 * those fields again on unbind. bind looks up each view by resource id in the given source, casts
 * it to the field's type and stores it on the target; a missing required view makes
 * findRequiredView throw with the quoted description. Three views get click listeners that pass
 * the clicked view to the target's onClick: go_pay, add_shopping_car and go_buy. unbind sets the
 * seven field references to null but leaves the listeners on the views.
 */
package com.renbera.app.ui.goods;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.renbera.app.R;
import com.renbera.app.widget.view.EmptyLayout;
import com.renbera.app.widget.view.HeaderLayout;

public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_detail_header, "field 'mGoodsDetailHeader'");
    target.mGoodsDetailHeader = finder.castView(view, R.id.goods_detail_header, "field 'mGoodsDetailHeader'");
    view = finder.findRequiredView(source, R.id.pullLoadMoreRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.pullLoadMoreRecyclerView, "field 'mRecyclerView'");
    // The description names both the field and the method, so a failed lookup reports every
    // binding that depends on this id.
    view = finder.findRequiredView(source, R.id.go_pay, "field 'mGoPay' and method 'onClick'");
    target.mGoPay = finder.castView(view, R.id.go_pay, "field 'mGoPay'");
    // DebouncingOnClickListener ignores further clicks until its posted reset has run on the main
    // thread, so a fast double tap reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.add_shopping_car, "field 'mAddShoppingCar' and method 'onClick'");
    target.mAddShoppingCar = finder.castView(view, R.id.add_shopping_car, "field 'mAddShoppingCar'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mEmptyLayout'");
    target.mEmptyLayout = finder.castView(view, R.id.emptyLayout, "field 'mEmptyLayout'");
    view = finder.findRequiredView(source, R.id.go_pay_layout, "field 'goPayLayout'");
    target.goPayLayout = finder.castView(view, R.id.go_pay_layout, "field 'goPayLayout'");
    view = finder.findRequiredView(source, R.id.go_buy_layout, "field 'goBuyLayout'");
    target.goBuyLayout = finder.castView(view, R.id.go_buy_layout, "field 'goBuyLayout'");
    // go_buy is bound only for clicks and has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.go_buy, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clearing the references stops the activity from holding the view tree after unbind.
   */
  @Override public void unbind(T target) {
    target.mGoodsDetailHeader = null;
    target.mRecyclerView = null;
    target.mGoPay = null;
    target.mAddShoppingCar = null;
    target.mEmptyLayout = null;
    target.goPayLayout = null;
    target.goBuyLayout = null;
  }
}
