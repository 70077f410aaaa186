/*
 * Supplies the login view by asking the module for it on each get call. A null result becomes a
 * NullPointerException, so a missing view fails at injection time rather than later inside the
 * presenter.
 */
package com.renbera.app.ui.login;

import dagger.internal.Factory;

public final class LoginPresenterModule_ProvideLoginContractViewFactory implements Factory<LoginContract.View> {
  private final LoginPresenterModule module;

  public LoginPresenterModule_ProvideLoginContractViewFactory(LoginPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginContract.View get() {  
    LoginContract.View provided = module.provideLoginContractView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static Factory<LoginContract.View> create(LoginPresenterModule module) {  
    return new LoginPresenterModule_ProvideLoginContractViewFactory(module);
  }
}
