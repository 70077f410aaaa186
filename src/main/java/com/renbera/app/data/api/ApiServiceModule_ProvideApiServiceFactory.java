/*
 * Adapts ApiServiceModule.provideApiService to a Dagger Factory. get() takes a Retrofit from its
 * provider, hands it to the module and rejects a null result.
 */
package com.renbera.app.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates an ApiService from the Retrofit provider's instance on each get(); DaggerAppComponent
 * scopes it.
 */
public final class ApiServiceModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApiServiceModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideApiServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {  
    // Java asserts run only when assertions are enabled; otherwise a null argument shows up only
    // on the first get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {  
    // The Retrofit provider is asked on every call; when that provider is scoped, every call gets
    // the same Retrofit.
    ApiService provided = module.provideApiService(retrofitProvider.get());
    // A null from the module fails here at once, not later at the first use of the service.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApiService> create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {  
    return new ApiServiceModule_ProvideApiServiceFactory(module, retrofitProvider);
  }
}
