/*
 * Edits a post's photo list in the shared three-column grid. setData, addMoreData and removeItem
 * change mData and then rebuild every cell, so views and indices match the list. Each photo
 * becomes a frame holding the image and a round delete badge, followed by an add cell while room
 * remains. Taps only report to the delegate, which decides what changes and calls back into these
 * methods.
 */
package com.renbera.app.widget.album.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renbera.app.R;
import com.renbera.app.util.ScreenUtils;

import java.util.ArrayList;

/**
 * Photos chosen for a post (file paths), in a grid of square cells: each photo has a delete badge,
 * and a "+" cell follows while fewer than maxItemCount (app:maxItemCount, default 9) are chosen.
 * Taps go to the delegate, which adds, deletes or previews.
 */
public class BGASortableNinePhotoLayout extends PhotoGrid {
    /**
     * Read once from XML; rebuild compares the photo count against it to decide whether the add
     * cell appears.
     */
    private final int mMaxItemCount;
    private Delegate mDelegate;

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BGASortableNinePhotoLayout);
        mMaxItemCount = ta.getInt(R.styleable.BGASortableNinePhotoLayout_maxItemCount, 9);
        ta.recycle();
        // Runs after mMaxItemCount is set, since rebuild reads it; with the still empty list the
        // grid starts as a lone add cell.
        rebuild();
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public int getMaxItemCount() {
        return mMaxItemCount;
    }

    public void setData(ArrayList<String> photos) {
        // Keeps the caller's list itself, so the delegate's models argument is this same list.
        mData = photos;
        rebuild();
    }

    public void addMoreData(ArrayList<String> photos) {
        mData.addAll(photos);
        rebuild();
    }

    public void removeItem(int position) {
        mData.remove(position);
        rebuild();
    }

    @SuppressWarnings("deprecation")
    private void rebuild() {
        removeAllViews();
        int size = ScreenUtils.dip2px(getContext(), 22);
        for (int i = 0; i < mData.size(); i++) {
            // Captured per cell; the lambdas read mData at tap time, and every change rebuilds, so
            // the index stays valid.
            final int position = i;
            FrameLayout cell = new FrameLayout(getContext());
            BGAImageView photo = new BGAImageView(getContext());
            photo.setPhoto(mData.get(i));
            photo.setOnClickListener(v -> mDelegate.onClickNinePhotoItem(this, v, position, mData.get(position), mData));
            cell.addView(photo);
            TextView delete = new TextView(getContext());
            delete.setText("×");
            delete.setTextColor(0xffffffff);
            delete.setGravity(Gravity.CENTER);
            delete.setBackgroundDrawable(shape(GradientDrawable.OVAL, 0x99000000));
            delete.setOnClickListener(v -> mDelegate.onClickDeleteNinePhotoItem(this, v, position, mData.get(position), mData));
            // A 22 dp badge pinned to the cell's top right corner, drawn above the image because
            // it is added second.
            cell.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT));
            addView(cell);
        }
        // With the default 9, three photos give four children with the add cell at index 3, and
        // nine photos give no add cell.
        if (mData.size() < mMaxItemCount) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setTextSize(36);
            add.setTextColor(0xff999999);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundDrawable(shape(GradientDrawable.RECTANGLE, 0xffeeeeee));
            // Reports mData.size(), the index a newly added photo would take.
            add.setOnClickListener(v -> mDelegate.onClickAddNinePhotoItem(this, v, mData.size(), mData));
            addView(add);
        }
    }

    private static GradientDrawable shape(int shape, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setColor(color);
        return drawable;
    }
}
