/*
 * Binds SettingActivity's annotated views by finding each required id in the source and casting it
 * to the field's type. Clickable ids get a DebouncingOnClickListener, which forwards the tap to
 * target.onClick and ignores rapid repeat taps. findRequiredView fails the bind if an id is
 * missing from the layout, and its description string names the field or method for that error.
 * unbind clears the view fields.
 */
package com.renbera.app.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renbera.app.R;
import com.renbera.app.widget.view.HeaderLayout;

public class  SettingActivity$$ViewBinder<T extends  SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setting_header, "field 'mSettingHeader'");
    target.mSettingHeader = finder.castView(view, R.id.setting_header, "field 'mSettingHeader'");
    // This view is both a field and a click target, so one lookup serves both and its description
    // names both bindings.
    view = finder.findRequiredView(source, R.id.personal_info, "field 'mPersonalInfo' and method 'onClick'");
    target.mPersonalInfo = finder.castView(view, R.id.personal_info, "field 'mPersonalInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delivery_address, "field 'mDeliveryAddress' and method 'onClick'");
    target.mDeliveryAddress = finder.castView(view, R.id.delivery_address, "field 'mDeliveryAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // update_version is bound only as a field; no click listener is attached to it.
    view = finder.findRequiredView(source, R.id.update_version, "field 'mUpdateVersion'");
    target.mUpdateVersion = finder.castView(view, R.id.update_version, "field 'mUpdateVersion'");
    view = finder.findRequiredView(source, R.id.about_us, "field 'mAboutUs' and method 'onClick'");
    target.mAboutUs = finder.castView(view, R.id.about_us, "field 'mAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exit_btn, "field 'mExitBtn' and method 'onClick'");
    target.mExitBtn = finder.castView(view, R.id.exit_btn, "field 'mExitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The version TextView is only displayed; taps on the version row come through version_layout
    // below.
    view = finder.findRequiredView(source, R.id.version, "field 'version'");
    target.version = finder.castView(view, R.id.version, "field 'version'");
    // version_layout has a listener but no field, which is why unbind has no line for it.
    view = finder.findRequiredView(source, R.id.version_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mSettingHeader = null;
    target.mPersonalInfo = null;
    target.mDeliveryAddress = null;
    target.mUpdateVersion = null;
    target.mAboutUs = null;
    target.mExitBtn = null;
    target.version = null;
  }
}
