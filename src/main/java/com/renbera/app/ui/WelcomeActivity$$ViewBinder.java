/*
 * ButterKnife binder for WelcomeActivity: bind finds the pager and the page indicator by id in the
 * source and casts them into the activity's fields, and unbind clears both references.
 */
package com.renbera.app.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.rd.PageIndicatorView;
import com.renbera.app.R;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and the description string names the field in
    // that error or in a failed cast.
    view = finder.findRequiredView(source, R.id.viewpager_guide, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.viewpager_guide, "field 'mViewpager'");
    view = finder.findRequiredView(source, R.id.pageIndicatorView, "field 'mPageIndicatorView'");
    target.mPageIndicatorView = finder.castView(view, R.id.pageIndicatorView, "field 'mPageIndicatorView'");
  }

  @Override
  public void unbind(T target) {
    target.mViewpager = null;
    target.mPageIndicatorView = null;
  }
}
