/*
 * Supplies OrderPreviewModel instances to Dagger from an ApiService provider and a SharePrefUtils
 * provider.
 */
package com.renbera.app.ui.car;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPreviewModel_Factory implements Factory<OrderPreviewModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public OrderPreviewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    // assert checks only when assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  /**
   * Builds a new model on every call, taking one value from each provider; the factory keeps no
   * instance of its own.
   */
  @Override 
  public OrderPreviewModel get() {  
    return new OrderPreviewModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<OrderPreviewModel> create(Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    return new OrderPreviewModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}
