/*
 * Looks up eight views of a TabGoodsFragment layout by resource id and stores each one in the
 * matching fragment field. unbind clears those fields again. bind runs every lookup through the
 * finder as a required view and then casts it to the field's type. After unbind the fragment holds
 * no references to these views.
 */
package com.renbera.app.ui.goods;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renbera.app.R;
import com.renbera.app.widget.view.EmptyLayout;
import com.renbera.app.widget.view.HeaderLayout;

public class TabGoodsFragment$$ViewBinder<T extends TabGoodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds a required view and then casts it to the declared field type. The quoted
    // field name is what the finder reports if the view is absent or has the wrong type.
    view = finder.findRequiredView(source, R.id.goods_header, "field 'goodsHeader'");
    target.goodsHeader = finder.castView(view, R.id.goods_header, "field 'goodsHeader'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.search_content, "field 'mSearchContent'");
    target.mSearchContent = finder.castView(view, R.id.search_content, "field 'mSearchContent'");
    view = finder.findRequiredView(source, R.id.type, "field 'mType'");
    target.mType = finder.castView(view, R.id.type, "field 'mType'");
    view = finder.findRequiredView(source, R.id.fastest, "field 'fastRb'");
    target.fastRb = finder.castView(view, R.id.fastest, "field 'fastRb'");
    view = finder.findRequiredView(source, R.id.categoryRv, "field 'mCategoryRv'");
    target.mCategoryRv = finder.castView(view, R.id.categoryRv, "field 'mCategoryRv'");
    view = finder.findRequiredView(source, R.id.goodsRv, "field 'mGoodsRv'");
    target.mGoodsRv = finder.castView(view, R.id.goodsRv, "field 'mGoodsRv'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mEmptyLayout'");
    target.mEmptyLayout = finder.castView(view, R.id.emptyLayout, "field 'mEmptyLayout'");
  }

  @Override public void unbind(T target) {
    // Nulls each field that bind set, so any use of these fields after unbind sees null rather
    // than a view.
    target.goodsHeader = null;
    target.mSwipeRefreshLayout = null;
    target.mSearchContent = null;
    target.mType = null;
    target.fastRb = null;
    target.mCategoryRv = null;
    target.mGoodsRv = null;
    target.mEmptyLayout = null;
  }
}
