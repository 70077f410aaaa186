/*
 * Supplies PayResultModel instances to the component, building a new model on each get from
 * whatever its two providers return at that moment.
 */
package com.renbera.app.wxapi;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayResultModel_Factory implements Factory<PayResultModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public PayResultModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    // These checks reject a missing provider at creation time, but only while Java assertions are
    // enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public PayResultModel get() {
    // Both dependencies are fetched on every call, so each model gets the ApiService and
    // SharePrefUtils that AppComponent hands out at that moment.
    return new PayResultModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<PayResultModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new PayResultModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}
