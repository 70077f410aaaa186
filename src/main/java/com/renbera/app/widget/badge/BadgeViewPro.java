package com.renbera.app.widget.badge;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renbera.app.util.ScreenUtils;

/**
 * Small badge (a number in a coloured dot) laid over a target view. The setters return the badge,
 * so they chain; sizes and margins are in dp, the text size in sp.
 */
public class BadgeViewPro extends TextView {
    private final GradientDrawable mBackground = new GradientDrawable();
    private final FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

    @SuppressWarnings("deprecation")
    public BadgeViewPro(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int size = ScreenUtils.dip2px(context, 16), padding = ScreenUtils.dip2px(context, 3);
        setMinWidth(size);
        setMinHeight(size);
        setPadding(padding, 0, padding, 0);
        setBackgroundDrawable(mBackground);
        setLayoutParams(mParams);
    }

    /**
     * The badge keeps its own size, whatever room the margins leave it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        super.onMeasure(unspecified, unspecified);
    }

    public BadgeViewPro setStrColor(int color) {
        setTextColor(color);
        return this;
    }

    public BadgeViewPro setStrSize(int sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public BadgeViewPro setMargin(int left, int top, int right, int bottom) {
        Context context = getContext();
        mParams.setMargins(ScreenUtils.dip2px(context, left), ScreenUtils.dip2px(context, top),
                ScreenUtils.dip2px(context, right), ScreenUtils.dip2px(context, bottom));
        setLayoutParams(mParams);
        return this;
    }

    public BadgeViewPro setStrBgColor(int color) {
        mBackground.setColor(color);
        return this;
    }

    /**
     * 0 为圆形，其他为矩形
     */
    public BadgeViewPro setShape(int shape) {
        mBackground.setShape(shape == 0 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        return this;
    }

    /**
     * Where the badge sits over its target, e.g. Gravity.TOP | Gravity.RIGHT.
     */
    public BadgeViewPro setBgGravity(int gravity) {
        mParams.gravity = gravity;
        setLayoutParams(mParams);
        return this;
    }

    public void setStrText(String text) {
        setText(text);
    }

    /**
     * Puts the target in a frame, in its place and with its layout params, and the badge over it.
     * The frame takes the target's size, so the badge changes no layout.
     */
    public void setTargetView(final View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                target.measure(widthMeasureSpec, heightMeasureSpec);
                super.onMeasure(MeasureSpec.makeMeasureSpec(target.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(target.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        };
        parent.addView(frame, index, params);
        frame.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        frame.addView(this);
    }
}
