/*
 * Supplies CommissionWithdrawalModel instances for injection. Each get call builds a new model
 * from whatever the ApiService and SharePrefUtils providers return at that moment. create is the
 * static way to build the factory from the two providers.
 */
package com.renbera.app.ui.commission;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommissionWithdrawalModel_Factory implements Factory<CommissionWithdrawalModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public CommissionWithdrawalModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    // These asserts check for null only when assertions are enabled; otherwise a null provider
    // shows up at the first get.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public CommissionWithdrawalModel get() {  
    return new CommissionWithdrawalModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<CommissionWithdrawalModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    return new CommissionWithdrawalModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}
