/*
 * Supplies a new PayModel on every get, built from whatever ApiService and SharePrefUtils its two
 * providers return at that moment.
 */
package com.renbera.app.ui.pay;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayModel_Factory implements Factory<PayModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  /**
   * The null checks are asserts, so they run only when assertions are enabled.
   */
  public PayModel_Factory(
      Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public PayModel get() {
    return new PayModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  /**
   * DaggerPayComponent calls this once while wiring. The factory it returns then creates models on
   * demand.
   */
  public static Factory<PayModel> create(
      Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new PayModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}
