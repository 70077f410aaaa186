/*
 * Dagger factory for CommissionLogModel. Each get call builds a new model from the current
 * ApiService and SharePrefUtils provider values. create only wraps the constructor.
 */
package com.renbera.app.ui.commission;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommissionLogModel_Factory implements Factory<CommissionLogModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public CommissionLogModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    // These asserts act only with assertions enabled. A null provider otherwise fails on the first
    // get.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public CommissionLogModel get() {  
    // No caching happens here, so any sharing of the model depends on who calls get.
    return new CommissionLogModel(
        apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<CommissionLogModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    return new CommissionLogModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}
