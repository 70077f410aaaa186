/*
 * Dagger factory that builds a new PrizeModel on each get(), taking the ApiService and
 * SharePrefUtils its providers return at that moment; create() is the static entry point that
 * wraps the two providers.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrizeModel_Factory implements Factory<PrizeModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public PrizeModel_Factory(
      Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider fails
    // later, inside get().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public PrizeModel get() {
    return new PrizeModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<PrizeModel> create(
      Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new PrizeModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}
