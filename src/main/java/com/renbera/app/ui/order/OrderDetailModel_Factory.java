/*
 * Supplies OrderDetailModel instances. Each get call pulls an ApiService and a SharePrefUtils from
 * their providers and builds a new model. Nothing is cached here, so whether models or their
 * dependencies are shared depends on how those providers are scoped. create is the static entry
 * point.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailModel_Factory implements Factory<OrderDetailModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public OrderDetailModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    // These asserts fire only when assertions are enabled. Otherwise a null provider shows up
    // later, as a failure inside get.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;  
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public OrderDetailModel get() {  
    return new OrderDetailModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<OrderDetailModel> create(Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    return new OrderDetailModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }

}
