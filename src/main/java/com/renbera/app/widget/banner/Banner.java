/*
 * Builds one ImageView per URL in setImages and feeds them to a ViewPager through an adapter that
 * hands back those same views. A row of dots over the pager's bottom is rebuilt alongside and
 * recoloured on every page change. The class is its own Runnable: attaching to a window starts a
 * repeating post that advances the pager, and detaching removes it.
 */
package com.renbera.app.widget.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.renbera.app.R;
import com.renbera.app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Slides of images loaded by URL, turning every three seconds while shown; style 1 adds a row of
 * dots marking the current slide. A tap reports the slide's position counted from 1.
 */
public class Banner extends FrameLayout implements Runnable {
    /**
     * Milliseconds between automatic page turns.
     */
    private static final long INTERVAL = 3000;
    private final ViewPager mPager;
    private final LinearLayout mDots;
    /**
     * Slides in URL order; the adapter's count and items come straight from this list.
     */
    private final List<ImageView> mSlides = new ArrayList<>();
    private OnBannerClickListener mListener;

    public interface OnBannerClickListener {
        void OnBannerClick(View view, int position);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager);
        mDots = new LinearLayout(context);
        mDots.setVisibility(GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = ScreenUtils.dip2px(context, 8);
        // Added after the pager, so the dots draw on top of it.
        addView(mDots, params);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and automatic turns alike, keeping the red dot on the shown
                // slide.
                markDot(position);
            }
        });
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mSlides.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the slide view itself as the key, so an identity
                // comparison is enough.
                return view == object;
            }

            /**
             * New images replace every slide shown before.
             */
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mSlides.get(position));
                return mSlides.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * 1 显示圆点指示器，其他不显示
     */
    public void setBannerStyle(int style) {
        mDots.setVisibility(style == 1 ? VISIBLE : GONE);
    }

    public void setImages(List<String> urls) {
        mSlides.clear();
        mDots.removeAllViews();
        int dotSize = ScreenUtils.dip2px(getContext(), 6);
        int dotMargin = ScreenUtils.dip2px(getContext(), 3);
        for (int i = 0; i < urls.size(); i++) {
            // Fixed per slide, while the listener is looked up at tap time, so it may be set after
            // setImages.
            final int position = i + 1;
            ImageView slide = new ImageView(getContext());
            slide.setScaleType(ImageView.ScaleType.CENTER_CROP);
            slide.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnBannerClick(v, position);
                    }
                }
            });
            Picasso.with(getContext()).load(urls.get(i)).placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image).into(slide);
            mSlides.add(slide);
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.setMargins(dotMargin, 0, dotMargin, 0);
            mDots.addView(dot, params);
        }
        // Old slides were cleared above; since getItemPosition answers POSITION_NONE, the pager
        // drops every page and asks for the new ones.
        mPager.getAdapter().notifyDataSetChanged();
        mPager.setCurrentItem(0, false);
        // Colours dot 0 directly instead of relying on a page change callback after the jump to
        // the first slide without animation.
        markDot(0);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        mListener = listener;
    }

    /**
     * 自动翻到下一张
     */
    @Override
    public void run() {
        if (mSlides.size() > 1) {
            // Wraps to the first slide: with 4 slides, current 3 becomes (3 + 1) % 4 = 0.
            mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mSlides.size());
        }
        // Reposts even with 0 or 1 slide, so the loop is already running when later images arrive.
        postDelayed(this, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach starts one loop, and onDetachedFromWindow removes it, so no turns are posted
        // while detached.
        postDelayed(this, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    @SuppressWarnings("deprecation")
    private void markDot(int position) {
        for (int i = 0; i < mDots.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // Red for the shown slide, white for the rest; each dot gets its own drawable, so
            // colouring one leaves the others alone.
            dot.setColor(i == position ? 0xffe63223 : 0xffffffff);
            mDots.getChildAt(i).setBackgroundDrawable(dot);
        }
    }
}
