/*
 * Wires the activity's view fields from the inflated layout by id, and clears them again. bind
 * looks up each required view in source and casts it to its field's type. unbind nulls the same
 * five fields so the activity no longer holds the views.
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

public class ToBeAnnouncedActivity$$ViewBinder<T extends ToBeAnnouncedActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView requires the id to exist in source. The quoted field name is passed so that
   * an error from a failed lookup or cast names the field; castView then converts the view to the
   * declared field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.indiana_record_header, "field 'toBeAnnouncedHeader'");
    target.toBeAnnouncedHeader = finder.castView(view, R.id.indiana_record_header, "field 'toBeAnnouncedHeader'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.emptyLayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.textViewMessage, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.textViewMessage, "field 'mTextView'");
  }

  @Override public void unbind(T target) {
    target.toBeAnnouncedHeader = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mLinearLayout = null;
    target.mTextView = null;
  }
}
