/*
 * Wires RegisterActivity to its layout. bind looks up each required view by id in the source,
 * casts it into the matching activity field, and attaches debounced click listeners that forward
 * to the activity's onClick; unbind clears the fields again. The description strings name the
 * field or method involved, so a missing or mistyped view produces an error that points at the
 * right member.
 */
package com.renbera.app.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renbera.app.R;
import com.renbera.app.widget.view.HeaderLayout;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.register_header, "field 'mRegisterHeader'");
    target.mRegisterHeader = finder.castView(view, R.id.register_header, "field 'mRegisterHeader'");
    view = finder.findRequiredView(source, R.id.phone_et, "field 'mPhoneEt'");
    target.mPhoneEt = finder.castView(view, R.id.phone_et, "field 'mPhoneEt'");
    view = finder.findRequiredView(source, R.id.new_password_et, "field 'mNewPasswordEt'");
    target.mNewPasswordEt = finder.castView(view, R.id.new_password_et, "field 'mNewPasswordEt'");
    view = finder.findRequiredView(source, R.id.confirm_password_et, "field 'mConfirmPasswordEt'");
    target.mConfirmPasswordEt = finder.castView(view, R.id.confirm_password_et, "field 'mConfirmPasswordEt'");
    view = finder.findRequiredView(source, R.id.validate_code_et, "field 'mValidateCodeEt'");
    target.mValidateCodeEt = finder.castView(view, R.id.validate_code_et, "field 'mValidateCodeEt'");
    view = finder.findRequiredView(source, R.id.recommend_et, "field 'mRecommendEt'");
    target.mRecommendEt = finder.castView(view, R.id.recommend_et, "field 'mRecommendEt'");
    // The request-code button is both a field and a click target, so one lookup serves both the
    // cast and the listener.
    view = finder.findRequiredView(source, R.id.request_code_btn, "field 'mRequestCodeBtn' and method 'onClick'");
    target.mRequestCodeBtn = finder.castView(view, R.id.request_code_btn, "field 'mRequestCodeBtn'");
    // The debouncing listener ignores clicks that follow in quick succession, so a double tap does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The register button is only a click target, so no field is assigned for it.
    view = finder.findRequiredView(source, R.id.register_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mRegisterHeader = null;
    target.mPhoneEt = null;
    target.mNewPasswordEt = null;
    target.mConfirmPasswordEt = null;
    target.mValidateCodeEt = null;
    target.mRecommendEt = null;
    target.mRequestCodeBtn = null;
  }
}
