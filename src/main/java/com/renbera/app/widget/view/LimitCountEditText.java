package com.renbera.app.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

import com.renbera.app.util.ScreenUtils;

/**
 * EditText that takes at most MAX_COUNT characters and shows "count/MAX_COUNT" in its bottom right
 * corner.
 */
public class LimitCountEditText extends EditText {
    private static final int MAX_COUNT = 50;
    private final Paint mCountPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LimitCountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        mCountPaint.setColor(0xff999999);
        mCountPaint.setTextSize(ScreenUtils.sp2px(context, 12));
        mCountPaint.setTextAlign(Paint.Align.RIGHT);
        // Room below the text for the count.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(),
                getPaddingBottom() + (int) (mCountPaint.getTextSize() * 1.5f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas scrolls with the text, so the corner is found from the scroll offsets.
        canvas.drawText(length() + "/" + MAX_COUNT, getScrollX() + getWidth() - getPaddingRight(),
                getScrollY() + getHeight() - mCountPaint.getTextSize() / 3, mCountPaint);
    }
}
