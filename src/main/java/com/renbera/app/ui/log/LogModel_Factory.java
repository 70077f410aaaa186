/*
 * Creates a new LogModel on each get, taking an ApiService and a SharePrefUtils from the two
 * providers at that moment; create is the static entry the component calls.
 */
package com.renbera.app.ui.log;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogModel_Factory implements Factory<LogModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public LogModel_Factory(
      Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces
    // later, at get.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public LogModel get() {
    return new LogModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<LogModel> create(
      Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new LogModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}
