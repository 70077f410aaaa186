/*
 * Each get builds a new ShareModel with the ApiService its provider returns at that moment. create
 * only wraps the constructor.
 */
package com.renbera.app.ui.home;

import com.renbera.app.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareModel_Factory implements Factory<ShareModel> {
  private final Provider<ApiService> apiServiceProvider;

  public ShareModel_Factory(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ShareModel get() {
    return new ShareModel(apiServiceProvider.get());
  }

  public static Factory<ShareModel> create(Provider<ApiService> apiServiceProvider) {
    return new ShareModel_Factory(apiServiceProvider);
  }
}
