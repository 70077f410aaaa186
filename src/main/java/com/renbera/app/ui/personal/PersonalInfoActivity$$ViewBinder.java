/*
 * Wires PersonalInfoActivity's views. bind looks up six required views by id in the source, casts
 * each one into the matching target field, and gives three more ids click listeners that all
 * forward to target.onClick. unbind clears those six fields so the target no longer holds view
 * references; the click listeners stay on the views. The description strings passed to the finder
 * label which field or method each lookup serves.
 */
package com.renbera.app.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renbera.app.R;
import com.renbera.app.widget.view.HeaderLayout;

public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.personal_info_header, "field 'mPersonalInfoHeader'");
    target.mPersonalInfoHeader = finder.castView(view, R.id.personal_info_header, "field 'mPersonalInfoHeader'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'mNickname'");
    target.mNickname = finder.castView(view, R.id.nickname, "field 'mNickname'");
    view = finder.findRequiredView(source, R.id.level, "field 'mLevel'");
    target.mLevel = finder.castView(view, R.id.level, "field 'mLevel'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.invite_code, "field 'mInviteCode'");
    target.mInviteCode = finder.castView(view, R.id.invite_code, "field 'mInviteCode'");
    // All three clickable ids share one handler, and target.onClick tells them apart by view id.
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick runs.
    view = finder.findRequiredView(source, R.id.avatar_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nickname_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.modify_password, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are reset, so any access to them before the next bind sees null.
   */
  @Override public void unbind(T target) {
    target.mPersonalInfoHeader = null;
    target.mAvatar = null;
    target.mNickname = null;
    target.mLevel = null;
    target.mPhone = null;
    target.mInviteCode = null;
  }
}
