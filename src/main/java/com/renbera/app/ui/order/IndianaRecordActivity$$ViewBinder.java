/*
 * Copies the views of IndianaRecordActivity's layout into the activity's annotated fields on bind,
 * and clears those same five fields on unbind.
 */
package com.renbera.app.ui.order;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renbera.app.R;
import com.renbera.app.widget.view.HeaderLayout;

public class IndianaRecordActivity$$ViewBinder<T extends IndianaRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is not in the inflated layout. The quoted field name
        // goes into that error, and castView uses it too if the view's type does not fit the
        // field.
        view = finder.findRequiredView(source, R.id.indiana_record_header, "field 'indianaRecordHeader'");
        target.indianaRecordHeader = finder.castView(view, R.id.indiana_record_header, "field 'indianaRecordHeader'");
        view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mLinearLayout'");
        target.mLinearLayout = finder.castView(view, R.id.emptyLayout, "field 'mLinearLayout'");
        view = finder.findRequiredView(source, R.id.textViewMessage, "field 'mTextView'");
        target.mTextView = finder.castView(view, R.id.textViewMessage, "field 'mTextView'");
    }

    /**
     * Clearing the fields drops the activity's references to its views. Using any of them after
     * unbind gives a NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.indianaRecordHeader = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mLinearLayout = null;
        target.mTextView = null;
    }
}
