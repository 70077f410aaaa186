/*
 * Turns ApiServiceModule.provideCache into a Dagger Factory. Each get() takes the Application from
 * its provider and returns the Cache that the module opens under the app's cache directory. A null
 * result makes get() throw.
 */
package com.renbera.app.data.api;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Opens a new Cache on each get(); DaggerAppComponent scopes it, as two caches must not share a
 * directory.
 */
public final class ApiServiceModule_ProvideCacheFactory implements Factory<Cache> {
  private final ApiServiceModule module;
  private final Provider<Application> applicationProvider;

  public ApiServiceModule_ProvideCacheFactory(ApiServiceModule module, Provider<Application> applicationProvider) {  
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {  
    // CACHE_SIZE in the module is 10 * 1024 * 1024 = 10,485,760 bytes, the most this cache may
    // hold on disk.
    Cache provided = module.provideCache(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Only wraps the constructor, so the same non-null asserts apply to both arguments.
   */
  public static Factory<Cache> create(ApiServiceModule module, Provider<Application> applicationProvider) {  
    return new ApiServiceModule_ProvideCacheFactory(module, applicationProvider);
  }
}
