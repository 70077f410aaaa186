/*
 * ButterKnife binder for AddressAddActivity. bind finds each of the seven views by id, casts it
 * into the matching activity field, and routes clicks on the area text and the save button to the
 * activity's onClick. unbind clears all seven fields. The view ids, field names and field types
 * must match the activity's declarations.
 */
package com.renbera.app.ui.address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renbera.app.R;
import com.renbera.app.widget.view.HeaderLayout;
import com.renbera.app.widget.view.LimitCountEditText;

public class AddressAddActivity$$ViewBinder<T extends AddressAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails when its id is missing from the layout, and the string names the
    // field in the error message.
    view = finder.findRequiredView(source, R.id.add_address_header, "field 'mAddAddressHeader'");
    target.mAddAddressHeader = finder.castView(view, R.id.add_address_header, "field 'mAddAddressHeader'");
    view = finder.findRequiredView(source, R.id.receiver_et, "field 'mReceiverEt'");
    target.mReceiverEt = finder.castView(view, R.id.receiver_et, "field 'mReceiverEt'");
    view = finder.findRequiredView(source, R.id.phone_et, "field 'mPhoneEt'");
    target.mPhoneEt = finder.castView(view, R.id.phone_et, "field 'mPhoneEt'");
    // The same view serves as a field and as a click target, so its description names both.
    view = finder.findRequiredView(source, R.id.area_tv, "field 'mAreaTv' and method 'onClick'");
    target.mAreaTv = finder.castView(view, R.id.area_tv, "field 'mAreaTv'");
    // DebouncingOnClickListener drops clicks that come in quick succession before handing the view
    // to onClick, which then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.postalCode_et, "field 'mPostalCodeEt'");
    target.mPostalCodeEt = finder.castView(view, R.id.postalCode_et, "field 'mPostalCodeEt'");
    view = finder.findRequiredView(source, R.id.detail_address_et, "field 'mDetailAddressEt'");
    target.mDetailAddressEt = finder.castView(view, R.id.detail_address_et, "field 'mDetailAddressEt'");
    // A debounced save button helps keep a quick double tap from sending two add or modify
    // requests.
    view = finder.findRequiredView(source, R.id.addAddress, "field 'mAddAddress' and method 'onClick'");
    target.mAddAddress = finder.castView(view, R.id.addAddress, "field 'mAddAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mAddAddressHeader = null;
    target.mReceiverEt = null;
    target.mPhoneEt = null;
    target.mAreaTv = null;
    target.mPostalCodeEt = null;
    target.mDetailAddressEt = null;
    target.mAddAddress = null;
  }
}
