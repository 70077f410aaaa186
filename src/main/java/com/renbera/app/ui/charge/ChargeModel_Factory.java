/*
 * Creates a new ChargeModel on every get call, taking an ApiService and a SharePrefUtils from
 * their providers at that moment. Nothing is cached here, so whether those dependencies are shared
 * depends on how their providers behave.
 */
package com.renbera.app.ui.charge;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeModel_Factory implements Factory<ChargeModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public ChargeModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    // These asserts reject null providers only when assertions are enabled; otherwise the failure
    // shows up as a NullPointerException in get.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public ChargeModel get() {
    return new ChargeModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<ChargeModel> create(Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new ChargeModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}
