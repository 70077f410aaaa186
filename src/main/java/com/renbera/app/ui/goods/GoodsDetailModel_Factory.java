/*
 * Dagger factory that builds a GoodsDetailModel from the ApiService provider; create wraps a
 * provider in a new factory.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsDetailModel_Factory implements Factory<GoodsDetailModel> {
  private final Provider<ApiService> apiServiceProvider;

  public GoodsDetailModel_Factory(Provider<ApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GoodsDetailModel get() {  
    // Each get call constructs a new model and does no caching of its own.
    return new GoodsDetailModel(apiServiceProvider.get());
  }

  public static Factory<GoodsDetailModel> create(Provider<ApiService> apiServiceProvider) {  
    return new GoodsDetailModel_Factory(apiServiceProvider);
  }
}
