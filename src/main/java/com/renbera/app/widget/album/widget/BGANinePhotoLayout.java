/*
 * Fills the shared three-column grid from a list of photo addresses. setData stores the list and
 * rebuilds one tappable square image per entry. A tap records the cell's index before the delegate
 * is told, so getCurrentClickItem and getCurrentClickItemPosition read the last tap.
 */
package com.renbera.app.widget.album.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine photos of a post in a grid of square cells. A tap remembers the photo and tells the
 * delegate.
 */
public class BGANinePhotoLayout extends PhotoGrid implements View.OnClickListener {
    private Delegate mDelegate;
    /**
     * Index of the last tapped cell; it starts at 0 and setData does not reset it.
     */
    private int mCurrentClickItemPosition;

    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setData(ArrayList<String> photos) {
        mData = photos;
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        for (String photo : mData) {
            BGAImageView view = new BGAImageView(getContext());
            view.setPhoto(photo);
            view.setOnClickListener(this);
            addView(view);
        }
    }

    public String getCurrentClickItem() {
        return mData.get(mCurrentClickItemPosition);
    }

    public int getCurrentClickItemPosition() {
        return mCurrentClickItemPosition;
    }

    @Override
    public void onClick(View v) {
        // Child index equals list index because rebuild adds exactly one view per entry, in list
        // order.
        mCurrentClickItemPosition = indexOfChild(v);
        if (mDelegate != null) {
            mDelegate.onClickNinePhotoItem(this, v, mCurrentClickItemPosition, getCurrentClickItem(), mData);
        }
    }
}
