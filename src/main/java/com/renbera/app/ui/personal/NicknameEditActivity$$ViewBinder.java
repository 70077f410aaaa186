/*
 * Binds NicknameEditActivity's header, nickname field and modify button by view id, and routes
 * button clicks to the activity's onClick through a debouncing listener. unbind clears the three
 * fields so the activity no longer holds the views.
 */
package com.renbera.app.ui.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renbera.app.R;
import com.renbera.app.widget.view.HeaderLayout;

public class NicknameEditActivity$$ViewBinder<T extends NicknameEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source and names the field in its
    // message, so a layout without one of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.nickname_edit_header, "field 'mNicknameEditHeader'");
    target.mNicknameEditHeader = finder.castView(view, R.id.nickname_edit_header, "field 'mNicknameEditHeader'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'mNickname'");
    target.mNickname = finder.castView(view, R.id.nickname, "field 'mNickname'");
    view = finder.findRequiredView(source, R.id.modify_btn, "field 'mModifyBtn' and method 'onClick'");
    target.mModifyBtn = finder.castView(view, R.id.modify_btn, "field 'mModifyBtn'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap does not call onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(
          );
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mNicknameEditHeader = null;
    target.mNickname = null;
    target.mModifyBtn = null;
  }
}
