/*
 * Horizontal progress bar drawn as two rounded rectangles: a background inset by the border width
 * and a foreground whose right edge follows progress divided by max. Colours, corner radius and
 * border come from styled attributes with fixed defaults, and each Paint is built once in init.
 * setProgress clamps to max and asks for a redraw, and onDraw rebuilds both rectangles from the
 * current size each time.
 */
package com.renbera.app.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renbera.app.R;

/**
 * 设置进度条上的颜色、圆角等
 */

public class ProgressView extends View {
    private Paint mPaint, mFgPaint;
    private int fgColor, bgColor;//前景颜色，背景颜色
    private int radius;//圆角
    private int borderWidth;//背景边框宽度
    /**
     * progress starts at 0 and max at 100 until the setters change them.
     */
    private long progress, max = 100;
    private RectF fgRectf, bgRectf;

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressView);
        try {
            fgColor = typedArray.getColor(R.styleable.ProgressView_progressFgColor, Color.parseColor("#e63223"));
            bgColor = typedArray.getColor(R.styleable.ProgressView_progressBgColor, Color.parseColor("#e2e2e2"));
            // The fallbacks 2 and 1 are returned as given, so they are raw pixels, not dp; the
            // cast drops any fraction of a supplied dimension.
            radius = (int) typedArray.getDimension(R.styleable.ProgressView_progressRadius, 2);
            borderWidth = (int) typedArray.getDimension(R.styleable.ProgressView_progressStroke, 1);
        } finally {
            typedArray.recycle();//回收
        }
        // Runs after the attributes are read, because the paints take their colours and width from
        // those fields.
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height = 0;
        // wrap_content (AT_MOST, or UNSPECIFIED in a list row) always yields 10dp, whatever the
        // limit. Width always takes the spec size, even for wrap_content.
        switch (heightMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                height = dp2px(10);
                break;
            case MeasureSpec.EXACTLY:
                height = heightSize;
                break;
        }
        setMeasuredDimension(widthSize, height);
    }

    private void init() {
        mPaint = new Paint();
        mFgPaint = new Paint();
        mPaint.setColor(bgColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(borderWidth);

        mFgPaint.setColor(fgColor);
        mFgPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The border is the gap between the view edge and this inset rectangle; nothing draws a
        // separate stroke.
        bgRectf = new RectF(borderWidth, borderWidth, getMeasuredWidth() - borderWidth, getMeasuredHeight() - borderWidth);
        // The right edge is the progress's share of the width, with no rounding, and stops where
        // the background does. For example, progress 37, max 200, width 300, border 1 gives 55.3.
        fgRectf = new RectF(borderWidth, borderWidth, (float) progress / max * (getWidth() - borderWidth), getMeasuredHeight() - borderWidth);
        // Background first, so the foreground lies on top of it.
        canvas.drawRoundRect(bgRectf, radius, radius, mPaint);
        canvas.drawRoundRect(fgRectf, radius, radius, mFgPaint);
    }

    public void setMax(long max) {
        // Does not clamp the stored progress or redraw; with max 0 the foreground width is a float
        // division by zero.
        this.max = max;
    }

    public void setProgress(long progress) {
        // Only the upper bound is clamped, so setProgress(150) with max 100 stores 100, while a
        // negative value passes through unchanged.
        if (progress > max) {
            progress = max;
        }
        this.progress = progress;
        // postInvalidate schedules the redraw and may be called from a thread other than the UI
        // thread.
        postInvalidate();
    }

    public long getMax() {
        return max;
    }

    public long getProgress() {
        return progress;
    }

    private int dp2px(int dp) {
        float density = this.getContext().getResources().getDisplayMetrics().density;
        // Truncates toward zero, so 10 dp at density 2.75 gives 27 px.
        return (int) (dp * density);
    }
}
