/*
 * Looks up the four views the delivery address screen needs from a source and stores them in the
 * activity's fields, then clears those fields again on unbind. bind uses findRequiredView, so a
 * layout that lacks any of the four ids fails at bind time with a message naming the field.
 * castView then converts each found view to the type of its field. unbind only nulls the four
 * references, so the activity stops holding the views.
 */
package com.renbera.app.ui.address;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.renbera.app.R;
import com.renbera.app.widget.view.EmptyLayout;
import com.renbera.app.widget.view.HeaderLayout;

public class DeliveryAddressActivity$$ViewBinder<T extends DeliveryAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.delivery_address_header, "field 'mDeliveryAddressHeader'");
    target.mDeliveryAddressHeader = finder.castView(view, R.id.delivery_address_header, "field 'mDeliveryAddressHeader'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mEmptyLayout'");
    target.mEmptyLayout = finder.castView(view, R.id.emptyLayout, "field 'mEmptyLayout'");
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.mDeliveryAddressHeader = null;
    target.mEmptyLayout = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
