/*
 * Runs the DialogFragment lifecycle in order: onCreate drops the title bar, onCreateView inflates
 * getLayoutRes and hands the view to bindView, and onStart pins the window to the bottom at full
 * width.
 */
package com.renbera.app.widget.bottomdialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog that shows a layout across the bottom of the screen. Subclasses give the layout and wire
 * its views.
 */
public abstract class BaseBottomDialog extends DialogFragment {

    public abstract int getLayoutRes();

    public abstract void bindView(View v);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutRes(), container, false);
        bindView(v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show(FragmentManager fragmentManager) {
        // The tag is the concrete subclass's simple name, so each subclass has its own tag in the
        // fragment manager.
        show(fragmentManager, getClass().getSimpleName());
    }
}
