package com.renbera.app.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbera.app.R;

/**
 * Wraps a screen's content (its XML children) and lays a state view over it: loading, empty or
 * error. The content keeps the visibility the screen gives it; showContent only hides the state
 * view.
 */
public class EmptyLayout extends FrameLayout {
    private View mStateView, mProgress;
    private ImageView mImage;
    private TextView mTitle, mMessage;
    private Button mButton;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStateView = LayoutInflater.from(context).inflate(R.layout.widget_empty_layout, this, false);
        mStateView.setVisibility(GONE);
        addView(mStateView);
        mProgress = mStateView.findViewById(R.id.empty_progress);
        mImage = (ImageView) mStateView.findViewById(R.id.empty_image);
        mTitle = (TextView) mStateView.findViewById(R.id.empty_title);
        mMessage = (TextView) mStateView.findViewById(R.id.empty_message);
        mButton = (Button) mStateView.findViewById(R.id.empty_button);
    }

    /**
     * 加载中
     */
    public void showLoading() {
        show(true, null, null, null, null, null);
    }

    /**
     * 显示内容
     */
    public void showContent() {
        mStateView.setVisibility(GONE);
    }

    /**
     * 无数据：图标、标题和说明，无按钮
     */
    public void showEmpty(Drawable icon, String title, String message) {
        show(false, icon, title, message, null, null);
    }

    /**
     * 出错：图标、标题、说明和一个按钮（如"点击重试"）。An empty message is not shown.
     */
    public void showError(Drawable icon, String title, String message, String button, OnClickListener listener) {
        show(false, icon, title, message, button, listener);
    }

    private void show(boolean loading, Drawable icon, String title, String message, String button,
                      OnClickListener listener) {
        mStateView.setVisibility(VISIBLE);
        // Over the content, which XML adds after the state view.
        mStateView.bringToFront();
        mProgress.setVisibility(loading ? VISIBLE : GONE);
        mImage.setImageDrawable(icon);
        setText(mTitle, title);
        setText(mMessage, message);
        setText(mButton, button);
        mButton.setOnClickListener(listener);
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
