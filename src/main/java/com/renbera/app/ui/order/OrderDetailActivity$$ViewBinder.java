/*
 * Binds the order-detail screen's views onto the activity's fields: the header, four text views
 * (order number, status, price and time), the goods list, and the error panel with its message
 * text. On unbind it nulls all of them. Every lookup is required, so a missing id or a view of the
 * wrong type stops binding with an error that names the field. The activity's initView and
 * presenter callbacks rely on all eight fields being set here first.
 */
package com.renbera.app.ui.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renbera.app.R;
import com.renbera.app.widget.view.HeaderLayout;

public class OrderDetailActivity$$ViewBinder<T extends com.renbera.app.ui.order.OrderDetailActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_detail_header, "field 'mOrderDetailHeader'");
    target.mOrderDetailHeader = finder.castView(view, R.id.order_detail_header, "field 'mOrderDetailHeader'");
    view = finder.findRequiredView(source, R.id.order_number, "field 'mOrderNumber'");
    target.mOrderNumber = finder.castView(view, R.id.order_number, "field 'mOrderNumber'");
    view = finder.findRequiredView(source, R.id.status, "field 'mStatus'");
    target.mStatus = finder.castView(view, R.id.status, "field 'mStatus'");
    view = finder.findRequiredView(source, R.id.order_price, "field 'mOrderPrice'");
    target.mOrderPrice = finder.castView(view, R.id.order_price, "field 'mOrderPrice'");
    view = finder.findRequiredView(source, R.id.order_time, "field 'mOrderTime'");
    target.mOrderTime = finder.castView(view, R.id.order_time, "field 'mOrderTime'");
    // The list is found under the id list but stored in mRecyclerView. Renaming the id or the
    // field means changing both the lookup and the cast on the next line.
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
    // emptyLayout and textViewMessage form the error panel. The activity shows it in onFailure and
    // hides it in onSuccess.
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mEmptyLayout'");
    target.mEmptyLayout = finder.castView(view, R.id.emptyLayout, "field 'mEmptyLayout'");
    view = finder.findRequiredView(source, R.id.textViewMessage, "field 'mTextViewMessage'");
    target.mTextViewMessage = finder.castView(view, R.id.textViewMessage, "field 'mTextViewMessage'");
  }

  @Override
  public void unbind(final T target) {
    target.mOrderDetailHeader = null;
    target.mOrderNumber = null;
    target.mStatus = null;
    target.mOrderPrice = null;
    target.mOrderTime = null;
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.mTextViewMessage = null;
  }
}
