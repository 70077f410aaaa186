/*
 * Creates a new ForgotPwdModel on each get call, taking its ApiService and SharePrefUtils from the
 * two providers at that moment. create is a static shortcut for the constructor. The assert checks
 * against null providers run only when Java assertions are enabled.
 */
package com.renbera.app.ui.login;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPwdModel_Factory implements Factory<ForgotPwdModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public ForgotPwdModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public ForgotPwdModel get() {
    return new ForgotPwdModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<ForgotPwdModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new ForgotPwdModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}
