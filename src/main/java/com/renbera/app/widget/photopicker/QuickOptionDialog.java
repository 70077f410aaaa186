/*
 * Builds its content in the constructor and sends both option rows to one click handler. That
 * handler closes the dialog before passing on the tapped view, and the listener tells the options
 * apart by the view's id.
 */
package com.renbera.app.widget.photopicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.renbera.app.R;

/**
 * Bottom dialog offering 拍照 (tv_photograph) or 从相册选择 (tv_select). A tap closes it and hands
 * the tapped view to the listener.
 */
public class QuickOptionDialog extends Dialog implements View.OnClickListener {
    private OnQuickOptionFormClick mListener;

    public interface OnQuickOptionFormClick {
        void onQuickOptionClick(View v);
    }

    public QuickOptionDialog(Context context) {
        super(context);
        // Must come before setContentView; the window rejects feature requests once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.widget_quick_option_dialog);
        findViewById(R.id.tv_photograph).setOnClickListener(this);
        findViewById(R.id.tv_select).setOnClickListener(this);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnQuickOptionformClickListener(OnQuickOptionFormClick listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismisses even when no listener is set.
        dismiss();
        if (mListener != null) {
            mListener.onQuickOptionClick(v);
        }
    }
}
