/*
 * Binds LogActivity's tab layout, pager and header fields to their layout ids, and clears them
 * again. findRequiredView fails when an id is missing from the inflated layout, and castView
 * checks the view against the field's type, so the layout must hold all three ids with matching
 * types. unbind nulls the fields so the activity stops referencing its views.
 */
package com.renbera.app.ui.log;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.renbera.app.R;
import com.renbera.app.widget.view.HeaderLayout;

public class LogActivity$$ViewBinder<T extends LogActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
    view = finder.findRequiredView(source, R.id.log_header, "field 'mLogHeader'");
    target.mLogHeader = finder.castView(view, R.id.log_header, "field 'mLogHeader'");
  }

  @Override
  public void unbind(T target) {
    target.mTabLayout = null;
    target.mViewpager = null;
    target.mLogHeader = null;
  }
}
