/*
 * Supplies ExchangeYunBiModel objects to dagger. Each get() call takes an ApiService and a
 * SharePrefUtils from the two providers and builds a new model, with no caching in this class. The
 * static create method wraps the providers in a new factory.
 */
package com.renbera.app.ui.commission;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class ExchangeYunBiModel_Factory implements Factory<ExchangeYunBiModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public ExchangeYunBiModel_Factory(
      Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) { 
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails only at the first get().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public ExchangeYunBiModel get() {  
    return new ExchangeYunBiModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<ExchangeYunBiModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) { 
    return new ExchangeYunBiModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}
