/*
 * Builds a new HomeModel on every get(), asking the given provider for the ApiService each time.
 * Nothing is cached here, so scoping depends on the provider passed in.
 */
package com.renbera.app.ui.home;

import com.renbera.app.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<ApiService> apiServiceProvider;

  public HomeModel_Factory(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeModel get() {
    return new HomeModel(apiServiceProvider.get());
  }

  public static Factory<HomeModel> create(Provider<ApiService> apiServiceProvider) {
    return new HomeModel_Factory(apiServiceProvider);
  }
}
