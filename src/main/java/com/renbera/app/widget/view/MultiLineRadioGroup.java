package com.renbera.app.widget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.renbera.app.R;
import com.renbera.app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice group of CheckBox items that wrap onto as many lines as they need. Tapping an item
 * checks it and unchecks the others; tapping the checked item keeps it checked. Preset items come
 * from the string-array in app:childValues.
 */
public class MultiLineRadioGroup extends ViewGroup implements View.OnClickListener {
    private static final int COLOR_CHECKED = 0xffe63223;
    private int mLastCheckedPosition = -1;
    private OnCheckedChangedListener mListener;

    public interface OnCheckedChangedListener {
        /**
         * position is the newly checked item; isChecked is always true.
         */
        void onItemChecked(MultiLineRadioGroup group, int position, boolean isChecked);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MultiLineRadioGroup);
        int values = ta.getResourceId(R.styleable.MultiLineRadioGroup_childValues, 0);
        ta.recycle();
        if (values != 0) {
            for (String value : getResources().getStringArray(values)) {
                append(value);
            }
        }
    }

    public void setOnCheckChangedListener(OnCheckedChangedListener listener) {
        mListener = listener;
    }

    /**
     * 在末尾添加一项
     */
    @SuppressWarnings("deprecation")
    public void append(String text) {
        CheckBox item = new CheckBox(getContext());
        item.setText(text);
        item.setButtonDrawable(null);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_checked}, border(COLOR_CHECKED));
        background.addState(new int[0], border(0xffcccccc));
        item.setBackgroundDrawable(background);
        item.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{COLOR_CHECKED, 0xff333333}));
        item.setGravity(Gravity.CENTER);
        item.setMinWidth(ScreenUtils.dip2px(getContext(), 72));
        int paddingX = ScreenUtils.dip2px(getContext(), 12);
        int paddingY = ScreenUtils.dip2px(getContext(), 8);
        item.setPadding(paddingX, paddingY, paddingX, paddingY);
        item.setOnClickListener(this);
        addView(item);
    }

    /**
     * 选中第position项，其余取消选中
     */
    public void setItemChecked(int position) {
        // A tap has already toggled the tapped box; every box is set back to the group's choice.
        for (int i = 0; i < getChildCount(); i++) {
            ((CheckBox) getChildAt(i)).setChecked(i == position);
        }
        if (position != mLastCheckedPosition) {
            mLastCheckedPosition = position;
            if (mListener != null) {
                mListener.onItemChecked(this, position, true);
            }
        }
    }

    /**
     * The checked item's position, or -1 while none is checked.
     */
    public int getLastCheckedPosition() {
        return mLastCheckedPosition;
    }

    public List<View> getCheckedView() {
        List<View> checked = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (((CheckBox) getChildAt(i)).isChecked()) {
                checked.add(getChildAt(i));
            }
        }
        return checked;
    }

    @Override
    public void onClick(View v) {
        setItemChecked(indexOfChild(v));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(place(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l, true);
    }

    /**
     * Walks the items left to right, starting a new line where one does not fit, and returns the
     * height they take; lays them out when asked.
     */
    private int place(int width, boolean layout) {
        int spacing = ScreenUtils.dip2px(getContext(), 10), right = width - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + w, y + h);
            }
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
        return y + lineHeight + getPaddingBottom();
    }

    private GradientDrawable border(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(ScreenUtils.dip2px(getContext(), 1), color);
        drawable.setCornerRadius(ScreenUtils.dip2px(getContext(), 3));
        return drawable;
    }
}
