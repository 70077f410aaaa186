/*
 * Looks up the tab bar, view pager and header of an OrderActivity by resource id, casts each to
 * its field's type and assigns it to the activity's field, then clears the fields again on unbind.
 * bind must run before the activity touches these fields. A missing id or a wrong view type stops
 * binding with an error naming the field.
 */
package com.renbera.app.ui.order;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.renbera.app.R;
import com.renbera.app.widget.view.HeaderLayout;

public class OrderActivity$$ViewBinder<T extends com.renbera.app.ui.order.OrderActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
    view = finder.findRequiredView(source, R.id.log_header, "field 'mLogHeader'");
    target.mLogHeader = finder.castView(view, R.id.log_header, "field 'mLogHeader'");
  }

  @Override
  public void unbind(final T target) {
    target.mTabLayout = null;
    target.mViewpager = null;
    target.mLogHeader = null;
  }
}
