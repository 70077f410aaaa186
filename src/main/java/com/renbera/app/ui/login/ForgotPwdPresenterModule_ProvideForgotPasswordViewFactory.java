/*
 * Exposes ForgotPwdPresenterModule.provideForgotPasswordView as a Factory. Every get asks the
 * module again and rejects a null result with a NullPointerException, because the provider method
 * is not marked nullable.
 */
package com.renbera.app.ui.login;

import dagger.internal.Factory;

public final class ForgotPwdPresenterModule_ProvideForgotPasswordViewFactory implements Factory<ForgotPwdContract.View> {
  private final ForgotPwdPresenterModule module;

  public ForgotPwdPresenterModule_ProvideForgotPasswordViewFactory(ForgotPwdPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ForgotPwdContract.View get() {
    ForgotPwdContract.View provided = module.provideForgotPasswordView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ForgotPwdContract.View> create(ForgotPwdPresenterModule module) {
    return new ForgotPwdPresenterModule_ProvideForgotPasswordViewFactory(module);
  }
}
