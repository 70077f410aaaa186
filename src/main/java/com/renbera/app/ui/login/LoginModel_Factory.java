/*
 * Creates a new LoginModel on each get, passing the ApiService its provider supplies at that
 * moment; create is a static shortcut for the constructor.
 */
package com.renbera.app.ui.login;

import com.renbera.app.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<ApiService> apiServiceProvider;

  public LoginModel_Factory(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginModel get() {
    return new LoginModel(apiServiceProvider.get());
  }

  public static Factory<LoginModel> create(Provider<ApiService> apiServiceProvider) {
    return new LoginModel_Factory(apiServiceProvider);
  }
}
