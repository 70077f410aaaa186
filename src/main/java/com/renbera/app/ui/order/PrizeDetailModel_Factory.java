/*
 * Creates a new PrizeDetailModel on every get call, pulling the API service and the
 * shared-preference helper from their providers at that moment. The constructor asserts that both
 * providers are non-null; those checks run only when Java assertions are enabled.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrizeDetailModel_Factory implements Factory<PrizeDetailModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public PrizeDetailModel_Factory(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public PrizeDetailModel get() {  
    return new PrizeDetailModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<PrizeDetailModel> create(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    return new PrizeDetailModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}
