/*
 * Dagger factory whose get() creates a new MyShareModel each time, from the ApiService and
 * SharePrefUtils providers.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyShareModel_Factory implements Factory<MyShareModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public MyShareModel_Factory(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    // These are Java asserts, so they only check when assertions are enabled; otherwise a null
    // provider shows up as a NullPointerException in get().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override 
  public MyShareModel get() {  
    return new MyShareModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<MyShareModel> create(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    return new MyShareModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}
