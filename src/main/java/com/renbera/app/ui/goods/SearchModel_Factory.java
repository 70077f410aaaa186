/*
 * Builds a new SearchModel on every get(), taking a fresh ApiService from the provider each time,
 * so instances are not shared; create is a static shortcut to the constructor.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
  private final Provider<ApiService> apiServiceProvider;

  public SearchModel_Factory(Provider<ApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchModel get() {  
    return new SearchModel(apiServiceProvider.get());
  }

  public static Factory<SearchModel> create(Provider<ApiService> apiServiceProvider) {  
    return new SearchModel_Factory(apiServiceProvider);
  }
}
