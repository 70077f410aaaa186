/*
 * Dagger Factory that creates a new ComputationDetailModel on every get call, passing it the
 * ApiService currently supplied by apiServiceProvider.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComputationDetailModel_Factory implements Factory<ComputationDetailModel> {
  private final Provider<ApiService> apiServiceProvider;

  public ComputationDetailModel_Factory(Provider<ApiService> apiServiceProvider) {  
    // The assert checks only when Java assertions are enabled; otherwise a null provider fails
    // later, in get.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ComputationDetailModel get() {  
    return new ComputationDetailModel(apiServiceProvider.get());
  }

  public static Factory<ComputationDetailModel> create(Provider<ApiService> apiServiceProvider) {  
    return new ComputationDetailModel_Factory(apiServiceProvider);
  }
}
