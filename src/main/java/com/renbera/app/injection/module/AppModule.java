/*
 * Wraps one Application and hands it out as Application, as the ApplicationContext Context, and as
 * the base for the Bus, preferences and cache helpers.
 */
package com.renbera.app.injection.module;

import android.app.Application;
import android.content.Context;

import com.squareup.otto.Bus;
import com.renbera.app.injection.qualifier.ApplicationContext;
import com.renbera.app.util.ACache;
import com.renbera.app.util.SharePrefUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Application-wide bindings. Bus, SharePrefUtils and ACache are singletons: every screen must
 * share them, or Bus events never reach their subscribers.
 */
@Module
public class AppModule {
    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    /**
     * Returns the same object as provideApplication, typed and qualified as Context so it cannot
     * be confused with an ActivityContext binding.
     */
    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    Bus provideBus() {
        return new Bus();
    }

    @Provides
    @Singleton
    SharePrefUtils provideSharePrefUtils() {
        return new SharePrefUtils(mApplication);
    }

    @Provides
    @Singleton
    ACache provideACache() {
        // With the singleton scope, the component calls ACache.get at most once.
        return ACache.get(mApplication);
    }
}
