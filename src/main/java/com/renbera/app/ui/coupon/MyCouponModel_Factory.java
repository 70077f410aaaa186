/*
 * Supplies MyCouponModel for DaggerMyCouponComponent. Each get() call takes an ApiService and a
 * SharePrefUtils from its providers, which that component reads from AppComponent, and builds a
 * new model. create wraps the two providers.
 */
package com.renbera.app.ui.coupon;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class MyCouponModel_Factory implements Factory<MyCouponModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public MyCouponModel_Factory(
      Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) { 
    // These checks work only when assertions are enabled; otherwise a null provider fails at
    // get().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public MyCouponModel get() {  
    return new MyCouponModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<MyCouponModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) { 
    return new MyCouponModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}
