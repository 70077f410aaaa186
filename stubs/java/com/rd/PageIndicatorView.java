// Stand-in for the library PageIndicatorView (com.rd), written for this app: one dot per page of
// a ViewPager, the current page's dot filled.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius, mGap;
    private ViewPager mViewPager;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        // Radius and gap are fixed at 4 dp and 8 dp, and the colours at white and translucent
        // white; the attributes are ignored here, unlike the library, which reads its piv_
        // attributes from XML.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 4 * density;
        mGap = 8 * density;
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        requestLayout();
    }

    private int count() {
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = count();
        int width = (int) (n * 2 * mRadius + Math.max(0, n - 1) * mGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float x = (getWidth() - (n * 2 * mRadius + Math.max(0, n - 1) * mGap)) / 2 + mRadius;
        for (int i = 0; i < n; i++, x += 2 * mRadius + mGap) {
            mPaint.setColor(i == mViewPager.getCurrentItem() ? 0xffffffff : 0x66ffffff);
            canvas.drawCircle(x, getHeight() / 2f, mRadius, mPaint);
        }
    }
}
