/*
 * Creates a new DeliveryAddressModel on every get call, taking the ApiService and SharePrefUtils
 * from their providers at that moment. The constructor only stores the two providers, checked for
 * null by assert, and create is a static wrapper around it. Because the dependencies are fetched
 * per call, the providers decide whether the instances they hand out are shared.
 */
package com.renbera.app.ui.address;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAddressModel_Factory implements Factory<DeliveryAddressModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public DeliveryAddressModel_Factory(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public DeliveryAddressModel get() {  
    return new DeliveryAddressModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<DeliveryAddressModel> create(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
      return new DeliveryAddressModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}
