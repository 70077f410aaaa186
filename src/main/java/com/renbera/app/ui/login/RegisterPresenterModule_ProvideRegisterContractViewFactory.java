/*
 * Supplies the registration view by calling the module's provide method on each get. A null return
 * becomes a NullPointerException, so RegisterPresenter never receives a null view from this
 * factory.
 */
package com.renbera.app.ui.login;

import dagger.internal.Factory;

public final class RegisterPresenterModule_ProvideRegisterContractViewFactory implements Factory<RegisterContract.View> {
  private final RegisterPresenterModule module;

  public RegisterPresenterModule_ProvideRegisterContractViewFactory(RegisterPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RegisterContract.View get() {  
    RegisterContract.View provided = module.provideRegisterContractView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static Factory<RegisterContract.View> create(RegisterPresenterModule module) {  
    return new RegisterPresenterModule_ProvideRegisterContractViewFactory(module);
  }
}
