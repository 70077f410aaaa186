/*
 * Creates a new RegisterModel on each get, passing it the ApiService the provider returns at that
 * moment.
 */
package com.renbera.app.ui.login;

import com.renbera.app.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModel_Factory implements Factory<RegisterModel> {
  private final Provider<ApiService> apiServiceProvider;

  public RegisterModel_Factory(Provider<ApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RegisterModel get() {  
    return new RegisterModel(apiServiceProvider.get());
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static Factory<RegisterModel> create(Provider<ApiService> apiServiceProvider) {  
    return new RegisterModel_Factory(apiServiceProvider);
  }
}
