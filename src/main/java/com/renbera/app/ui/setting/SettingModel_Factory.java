/*
 * Dagger factory that builds a new SettingModel on each get call, pulling an ApiService and a
 * SharePrefUtils from its two providers at that moment. create is a static shorthand for the
 * constructor.
 */
package com.renbera.app.ui.setting;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModel_Factory implements Factory<SettingModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public SettingModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public SettingModel get() {
    // Nothing is cached here: two get calls construct two SettingModel instances, even if the
    // providers return the same dependencies.
    return new SettingModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<SettingModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new SettingModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}
