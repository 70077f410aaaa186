/*
 * Dagger factory that constructs a new ReceivePrizeModel on each get(), passing the ApiService and
 * SharePrefUtils its providers return at that call; create() wraps the two providers.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivePrizeModel_Factory implements Factory<ReceivePrizeModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public ReceivePrizeModel_Factory(
      Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {
    // These null checks run only with assertions enabled; otherwise a null provider surfaces
    // inside get().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public ReceivePrizeModel get() {
    return new ReceivePrizeModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<ReceivePrizeModel> create(
      Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new ReceivePrizeModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}
