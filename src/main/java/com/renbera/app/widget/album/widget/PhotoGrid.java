/*
 * Lays children out row by row, three to a row, each an equal square sized from the available
 * width; subclasses fill mData and add the children.
 */
package com.renbera.app.widget.album.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.renbera.app.util.ScreenUtils;

import java.util.ArrayList;

/**
 * Photos in three columns of square cells; the grid is as tall as its rows.
 */
abstract class PhotoGrid extends ViewGroup {
    private static final int COLUMNS = 3;
    private final int mSpacing;
    ArrayList<String> mData = new ArrayList<>();

    PhotoGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = ScreenUtils.dip2px(context, 4);
    }

    public ArrayList<String> getData() {
        return mData;
    }

    public int getItemCount() {
        return mData.size();
    }

    private int cellSize(int width) {
        // Example: width 1000 px, no padding and spacing 12 px (4 dp at density 3) give (1000 -
        // 24) / 3 = 325.
        return (width - getPaddingLeft() - getPaddingRight() - (COLUMNS - 1) * mSpacing) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), cell = cellSize(width);
        // Rounds up: seven children need three rows.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        measureChildren(cellSpec, cellSpec);
        // Seven children at 325 px give 3 * 325 + 2 * 12 = 999 px; no children give zero height.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * mSpacing;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            // Child 4 lands in column 1, row 1: x = 325 + 12 = 337 from the left padding.
            int x = getPaddingLeft() + i % COLUMNS * (cell + mSpacing);
            int y = getPaddingTop() + i / COLUMNS * (cell + mSpacing);
            getChildAt(i).layout(x, y, x + cell, y + cell);
        }
    }
}
