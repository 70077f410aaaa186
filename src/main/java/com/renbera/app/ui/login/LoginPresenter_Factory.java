/*
 * Builds a LoginPresenter on each get call. The view and the login model are pulled from their
 * providers and passed to the constructor, then the members injector runs on the new instance
 * before it is returned.
 */
package com.renbera.app.ui.login;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<LoginContract.View> viewProvider;
  private final Provider<LoginModel> loginModelProvider;

  public LoginPresenter_Factory(MembersInjector<LoginPresenter> membersInjector, Provider<LoginContract.View> viewProvider, Provider<LoginModel> loginModelProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert loginModelProvider != null;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public LoginPresenter get() {  
    LoginPresenter instance = new LoginPresenter(viewProvider.get(), loginModelProvider.get());
    // Field injection runs only after the constructor returns, so injected fields are not yet set
    // while the constructor itself runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<LoginContract.View> viewProvider, Provider<LoginModel> loginModelProvider) {  
    return new LoginPresenter_Factory(membersInjector, viewProvider, loginModelProvider);
  }
}
