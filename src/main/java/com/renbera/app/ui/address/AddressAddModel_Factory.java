/*
 * Creates a new AddressAddModel on each get call from the ApiService and SharePrefUtils providers
 * it was given; the static create method is how the component builds this factory.
 */
package com.renbera.app.ui.address;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressAddModel_Factory implements Factory<AddressAddModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public AddressAddModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, on the first get.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public AddressAddModel get() {
    return new AddressAddModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<AddressAddModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new AddressAddModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}
