/*
 * Dagger factory that creates a new GoodsModel on each get(), passing the ApiService its provider
 * returns at that moment; create() builds the factory from that provider.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsModel_Factory implements Factory<GoodsModel> {
  private final Provider<ApiService> apiServiceProvider;

  public GoodsModel_Factory(Provider<ApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GoodsModel get() {  
    return new GoodsModel(apiServiceProvider.get());
  }

  public static Factory<GoodsModel> create(Provider<ApiService> apiServiceProvider) {  
    return new GoodsModel_Factory(apiServiceProvider);
  }
}
