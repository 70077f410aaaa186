/*
 * Creates an IndianaRecordModel for Dagger each time get() is called, using the two providers it
 * holds.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndianaRecordModel_Factory implements Factory<IndianaRecordModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public IndianaRecordModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    // These asserts only run with assertions enabled. Otherwise a null provider shows up later as
    // a NullPointerException inside get().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public IndianaRecordModel get() {
    // Both providers are read on every call, and each call builds a new model.
    return new IndianaRecordModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<IndianaRecordModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new IndianaRecordModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}
