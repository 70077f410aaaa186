/*
 * Supplies an OkHttpClient through dependency injection. The constructor stores the module and two
 * providers. Each get() fetches an Application and a Cache from the providers and passes both to
 * ApiServiceModule.provideOkHttpClient. get() keeps no client of its own, so every call goes back
 * to the module.
 */
package com.renbera.app.data.api;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ApiServiceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiServiceModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<Cache> cacheProvider;

  public ApiServiceModule_ProvideOkHttpClientFactory(ApiServiceModule module, Provider<Application> applicationProvider, Provider<Cache> cacheProvider) {  
    // These asserts run only when Java assertions are enabled. Otherwise a null argument is stored
    // and fails later, in get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override 
  public OkHttpClient get() {  
    OkHttpClient provided = module.provideOkHttpClient(applicationProvider.get(), cacheProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(ApiServiceModule module, Provider<Application> applicationProvider, Provider<Cache> cacheProvider) {  
    return new ApiServiceModule_ProvideOkHttpClientFactory(module, applicationProvider, cacheProvider);
  }
}
