/*
 * Binds the fragment_container view from the inflated layout into GoodsActivity's
 * mFragmentContainer, and clears that field when unbinding.
 */
package com.renbera.app.ui.goods;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.renbera.app.R;

public class GoodsActivity$$ViewBinder<T extends GoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id, and the message names the
    // field it was meant for.
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'mFragmentContainer'");
    target.mFragmentContainer = finder.castView(view, R.id.fragment_container, "field 'mFragmentContainer'");
  }

  @Override public void unbind(T target) {
    // Dropping the reference lets the view be released once the activity is unbound.
    target.mFragmentContainer = null;
  }
}
