/*
 * Title bar built entirely in code on the primary colour: a left button, a centred title and a
 * right button. The constructor copies five styled attributes into fields, and initView then sets
 * up each part. For each side a drawable wins over text, and with neither the button stays
 * invisible. Button clicks forward to listeners that are read at click time, so they can be set
 * before or after the bar is built. Later setters can show the title or a button, and detaching
 * from the window drops the drawables the fields hold.
 */
package com.renbera.app.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renbera.app.R;

public class HeaderLayout extends RelativeLayout {

    private String mTitle;
    private TextView titleTv;
    private Button leftBtn, rightBtn;
    private String leftTxt, rightTxt;
    private Drawable leftBg, rightBg;
    private LayoutParams leftParams, titleParams, rightParams;

    private OnLeftClickListener mLeftClickListener;
    private OnRightClickListener mRightClickListener;

    public interface OnLeftClickListener {
        void onLeftClick();
    }

    public interface OnRightClickListener {
        void onRightClick();
    }

    public HeaderLayout(Context context) {
        this(context, null);
    }

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // attrs is null when built through the one-argument constructor; any attribute not
        // supplied leaves its field null, and initView then hides that part.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HeaderLayout);
        this.leftBg = ta.getDrawable(R.styleable.HeaderLayout_leftBackground);
        this.rightBg = ta.getDrawable(R.styleable.HeaderLayout_rightBackground);
        this.mTitle = ta.getString(R.styleable.HeaderLayout_titleText);
        this.leftTxt = ta.getString(R.styleable.HeaderLayout_txtLeft);
        this.rightTxt = ta.getString(R.styleable.HeaderLayout_txtRight);
        // The values are already copied into fields, so initView never reads the TypedArray.
        initView(context);
        ta.recycle();
    }

    /**
     * Each call adds three new views, so it is meant to run once, from the constructor.
     */
    @SuppressWarnings("deprecation")
    public void initView(Context context) {
        setBackgroundResource(R.color.colorPrimary);

        leftBtn = new Button(context);
        // 0xffffffff is opaque white in ARGB.
        leftBtn.setTextColor(0xffffffff);
        leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_LEFT, TRUE);
        leftParams.addRule(CENTER_VERTICAL, TRUE);
        addView(leftBtn, leftParams);

        rightBtn = new Button(context);
        rightBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightBtn.setTextColor(0xffffffff);// 设置按钮颜色
        rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT, TRUE);
        rightParams.addRule(CENTER_VERTICAL, TRUE);
        addView(rightBtn, rightParams);

        // Centred on the whole bar, not between the buttons, so its position does not depend on
        // button widths.
        titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT, TRUE);
        titleTv = new TextView(context);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleTv.setTextColor(0xffffffff);// 标题颜色
        addView(titleTv, titleParams);

        if (mTitle != null) {
            titleTv.setText(mTitle);
        } else {
            // INVISIBLE rather than GONE, so the title still takes up its layout space; setTitle
            // makes it visible again.
            titleTv.setVisibility(View.INVISIBLE);
        }

        // setCompoundDrawables draws with the drawable's current bounds, so they are first set to
        // its minimum size; if text was also given, it is ignored.
        if (leftBg != null) {
            leftBg.setBounds(0, 0, leftBg.getMinimumWidth(), leftBg.getMinimumHeight());
            leftBtn.setCompoundDrawables(leftBg, null, null, null);
            leftBtn.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            leftBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mLeftClickListener != null) {
                        mLeftClickListener.onLeftClick();
                    }
                }
            });
        } else if (leftTxt != null) {
            leftBtn.setText(leftTxt);
            leftBtn.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            leftBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mLeftClickListener != null) {
                        mLeftClickListener.onLeftClick();
                    }
                }
            });
        } else {
            // Neither icon nor text was given, so the button stays in the layout but cannot be
            // seen or clicked.
            leftBtn.setVisibility(View.INVISIBLE);
        }

        if (rightBg != null) {
            rightBg.setBounds(0, 0, rightBg.getMinimumWidth(), rightBg.getMinimumHeight());
            // The icon goes on the right side of the text, the reverse of the left button.
            rightBtn.setCompoundDrawables(null, null, rightBg, null);
            rightBtn.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            rightBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mRightClickListener != null) {
                        mRightClickListener.onRightClick();
                    }
                }
            });
        } else if (rightTxt != null) {
            rightBtn.setText(rightTxt);
            rightBtn.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            rightBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mRightClickListener != null) {
                        mRightClickListener.onRightClick();
                    }
                }
            });
        } else {
            rightBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置左侧按钮监听
     */
    public void setOnLeftBtnClickListener(OnLeftClickListener l) {
        // A null listener makes clicks do nothing, because the handlers check for null before
        // calling.
        this.mLeftClickListener = l;
    }

    /**
     * 设置右侧按钮监听
     */
    public void setOnRightBtnClickListener(OnRightClickListener l) {
        mRightClickListener = l;
    }

    /**
     * 设置标题
     */
    public void setTitle(String mTitle) {
        // Shows the title even if it was hidden at creation; null text shows as empty.
        this.mTitle = mTitle;
        titleTv.setText(mTitle);
        titleTv.setVisibility(View.VISIBLE);
    }

    /**
     * 设置左侧按钮图标
     */
    @SuppressWarnings("deprecation")
    public void setLeftDrawable(int resId) {
        // Also installs the click handler, so a button hidden at creation becomes visible and
        // clickable; any text set before stays beside the icon.
        leftBtn.setVisibility(View.VISIBLE);
        leftBg = getResources().getDrawable(resId);
        // Colour 0 is fully transparent, the same result as the transparent colour used in
        // initView.
        leftBtn.setBackgroundColor(0);
        leftBg.setBounds(0, 0, leftBg.getMinimumWidth(), leftBg.getMinimumHeight());
        leftBtn.setCompoundDrawables(leftBg, null, null, null);// 设置图片
        leftBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLeftClickListener != null) {
                    mLeftClickListener.onLeftClick();
                }
            }
        });
    }

    /**
     * 设置右侧按钮图标
     */
    @SuppressWarnings("deprecation")
    public void setRightDrawable(int resId) {
        // Same steps as setLeftDrawable, with the icon on the right side.
        rightBtn.setVisibility(View.VISIBLE);
        rightBg = getResources().getDrawable(resId);
        rightBtn.setBackgroundColor(0);
        rightBg.setBounds(0, 0, rightBg.getMinimumWidth(), rightBg.getMinimumHeight());
        rightBtn.setCompoundDrawables(null, null, rightBg, null);// 设置图片
        rightBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRightClickListener != null) {
                    mRightClickListener.onRightClick();
                }
            }
        });
    }

    /**
     * These getters hand out the internal views so callers can style them directly.
     */
    public Button getLeftBtn() {
        return leftBtn;
    }

    public Button getRightBtn() {
        return rightBtn;
    }

    public TextView getTitle() {
        return titleTv;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the callbacks stops the drawables from holding this view, and nulling the
        // fields drops the references; the buttons still hold the drawables already set on them.
        if (leftBg != null) {
            leftBg.setCallback(null);
            leftBg = null;
        }
        if (rightBg != null) {
            rightBg.setCallback(null);
            rightBg = null;
        }
        super.onDetachedFromWindow();
    }

}
