/*
 * Connects LoginActivity to its layout. bind looks up each required view by id and stores the
 * header and the two text fields on the activity. It attaches click listeners to the login,
 * register and forgot-password views, and all three forward to LoginActivity.onClick, which tells
 * them apart by view id. unbind clears only the three stored fields, and the listeners stay on the
 * views.
 */
package com.renbera.app.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renbera.app.R;

public class LoginActivity$$ViewBinder<T extends com.renbera.app.ui.login.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_header, "field 'loginHeader'");
    target.loginHeader = finder.castView(view, R.id.login_header, "field 'loginHeader'");
    view = finder.findRequiredView(source, R.id.username_et, "field 'mUsernameEt'");
    target.mUsernameEt = finder.castView(view, R.id.username_et, "field 'mUsernameEt'");
    view = finder.findRequiredView(source, R.id.password_et, "field 'mPasswordEt'");
    target.mPasswordEt = finder.castView(view, R.id.password_et, "field 'mPasswordEt'");
    view = finder.findRequiredView(source, R.id.login_btn, "method 'onClick'");
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forgot_password, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.loginHeader = null;
    target.mUsernameEt = null;
    target.mPasswordEt = null;
  }
}
