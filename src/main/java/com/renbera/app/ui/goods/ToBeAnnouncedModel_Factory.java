/*
 * Dagger factory that returns a new ToBeAnnouncedModel on every get call, built with the
 * ApiService taken from its provider at that moment.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToBeAnnouncedModel_Factory implements Factory<ToBeAnnouncedModel> {
  private final Provider<ApiService> apiServiceProvider;

  public ToBeAnnouncedModel_Factory(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ToBeAnnouncedModel get() {
    return new ToBeAnnouncedModel(apiServiceProvider.get());
  }

  public static Factory<ToBeAnnouncedModel> create(Provider<ApiService> apiServiceProvider) {  
      return new ToBeAnnouncedModel_Factory(apiServiceProvider);
  }
}
