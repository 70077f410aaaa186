/*
 * Binds ForgotPwdActivity's views and click handling using Butter Knife. bind looks up each
 * required view in the source, casts it into the matching activity field, and routes clicks on the
 * request-code and modify buttons to the activity's onClick. unbind clears the view fields
 * afterwards.
 */
package com.renbera.app.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renbera.app.R;
import com.renbera.app.widget.view.HeaderLayout;

public class ForgotPwdActivity$$ViewBinder<T extends com.renbera.app.ui.login.ForgotPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the source layout; the text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.find_password_header, "field 'mFindPasswordHeader'");
    target.mFindPasswordHeader = finder.castView(view, R.id.find_password_header, "field 'mFindPasswordHeader'");
    view = finder.findRequiredView(source, R.id.phone_et, "field 'mPhoneEt'");
    target.mPhoneEt = finder.castView(view, R.id.phone_et, "field 'mPhoneEt'");
    view = finder.findRequiredView(source, R.id.modify_password_et, "field 'mModifyPasswordEt'");
    target.mModifyPasswordEt = finder.castView(view, R.id.modify_password_et, "field 'mModifyPasswordEt'");
    view = finder.findRequiredView(source, R.id.confirm_password_et, "field 'mConfirmPasswordEt'");
    target.mConfirmPasswordEt = finder.castView(view, R.id.confirm_password_et, "field 'mConfirmPasswordEt'");
    view = finder.findRequiredView(source, R.id.validate_code_et, "field 'mValidateCodeEt'");
    target.mValidateCodeEt = finder.castView(view, R.id.validate_code_et, "field 'mValidateCodeEt'");
    // This button is both stored in a field and given a click handler, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.request_code_btn, "field 'mRequestCodeBtn' and method 'onClick'");
    target.mRequestCodeBtn = finder.castView(view, R.id.request_code_btn, "field 'mRequestCodeBtn'");
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The modify button only gets a listener and no field, so it is not cleared in unbind.
    view = finder.findRequiredView(source, R.id.modify_btn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mFindPasswordHeader = null;
    target.mPhoneEt = null;
    target.mModifyPasswordEt = null;
    target.mConfirmPasswordEt = null;
    target.mValidateCodeEt = null;
    target.mRequestCodeBtn = null;
  }
}
