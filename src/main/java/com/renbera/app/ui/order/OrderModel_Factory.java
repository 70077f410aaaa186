/*
 * Dagger factory that creates a new OrderModel on every get, pulling the API service and
 * preferences helper from their providers.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderModel_Factory implements Factory<OrderModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public OrderModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    // Construction asserts both providers are non-null; with assertions off, a null would only
    // fail later in get.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public OrderModel get() {
    // No caching here: two get calls build two models, each with whatever instances the providers
    // return.
    return new OrderModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<OrderModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new OrderModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}
