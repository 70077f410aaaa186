/*
 * Supplies the hosting Activity as the Context qualified with ActivityContext, keeping it distinct
 * from the ApplicationContext binding.
 */
package com.renbera.app.injection.module;

import android.app.Activity;
import android.content.Context;

import com.renbera.app.injection.qualifier.ActivityContext;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the activity as the ActivityContext Context.
 */
@Module
public class ActivityModule {
    /**
     * Held for as long as the module lives.
     */
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    @ActivityContext
    Context provideContext() {
        return mActivity;
    }
}
