package com.renbera.app.util;

import android.app.Activity;

import java.util.Stack;

/**
 * The open BaseActivity screens, in the order they were created.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> mStack = new Stack<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public Stack<Activity> getStack() {
        return mStack;
    }

    public void addActivity(Activity activity) {
        mStack.add(activity);
    }

    /**
     * Called when an activity is destroyed; one already finished through this class is gone.
     */
    public void removeActivity(Activity activity) {
        mStack.remove(activity);
    }

    /**
     * Finishes the activity added last, if any.
     */
    public void finishActivity() {
        if (!mStack.isEmpty()) {
            mStack.pop().finish();
        }
    }

    public void finishAllActivity() {
        while (!mStack.isEmpty()) {
            mStack.pop().finish();
        }
    }
}
