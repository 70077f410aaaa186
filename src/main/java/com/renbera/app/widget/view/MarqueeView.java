/*
 * startWithList swaps the children for one TextView per string, and ViewFlipper then cycles
 * through them. Each new text slides up from one view height below while the old one slides up out
 * of view.
 */
package com.renbera.app.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * One-line bulletin that flips upwards through its texts, one every three seconds.
 */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * 显示这些文字，多于一条时轮流滚动
     */
    public void startWithList(List<String> texts) {
        // Stopping first matters when a list of one text replaces a longer list, since flipping is
        // restarted only for more than one text.
        stopFlipping();
        removeAllViews();
        for (String text : texts) {
            TextView view = new TextView(getContext());
            view.setText(text);
            view.setSingleLine();
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTextSize(13);
            view.setTextColor(0xff666666);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A single text stays still, and an empty list leaves the view blank.
        if (texts.size() > 1) {
            startFlipping();
        }
    }

    private static Animation slide(float fromY, float toY) {
        // The offsets are fractions of the view's own height, so 1f to 0f enters from exactly one
        // height below at any size; x stays at 0.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }
}
