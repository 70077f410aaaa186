/*
 * Wraps ApiServiceModule.provideRetrofit as a Dagger Factory. get() reads the Application, whose
 * base_url string the module uses, and the OkHttpClient from two providers. It returns the
 * module's Retrofit, or throws if that is null.
 */
package com.renbera.app.data.api;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds a Retrofit from the Application (for the base URL) and the client providers on each
 * get(); DaggerAppComponent scopes it.
 */
public final class ApiServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiServiceModule module;
  private final Provider<Application> applicationProvider;
  /**
   * Supplies the client. When this provider is scoped, every Retrofit built here shares one client
   * and so one Cache.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiServiceModule_ProvideRetrofitFactory(ApiServiceModule module, Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {  
    // A base_url the Retrofit builder rejects makes this module call throw before the null check
    // is reached.
    Retrofit provided = module.provideRetrofit(applicationProvider.get(), okHttpClientProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * The module and both providers must be non-null, as the constructor asserts.
   */
  public static Factory<Retrofit> create(ApiServiceModule module, Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    return new ApiServiceModule_ProvideRetrofitFactory(module, applicationProvider, okHttpClientProvider);
  }
}
