/*
 * Binds the five widgets of NewAnnouncedActivity's layout to its fields and clears them again.
 * bind() looks up each id with findRequiredView, handing it a field description for its error
 * message, then casts the view to the field's type. unbind() sets all five fields to null so the
 * activity no longer holds those views.
 */
package com.renbera.app.ui.goods;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renbera.app.R;
import com.renbera.app.widget.view.HeaderLayout;

public class NewAnnouncedActivity$$ViewBinder<T extends com.renbera.app.ui.goods.NewAnnouncedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The header is found under R.id.indiana_record_header, an id from the activity_record layout
    // that the activity inflates.
    view = finder.findRequiredView(source, R.id.indiana_record_header, "field 'newAnnouncedHeader'");
    target.newAnnouncedHeader = finder.castView(view, R.id.indiana_record_header, "field 'newAnnouncedHeader'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.emptyLayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.textViewMessage, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.textViewMessage, "field 'mTextView'");
  }

  @Override
  public void unbind(T target) {
    target.newAnnouncedHeader = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mLinearLayout = null;
    target.mTextView = null;
  }
}
