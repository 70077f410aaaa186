/*
 * Dagger factory that asks the module for the contract view on each get. It throws
 * NullPointerException if the module returns null, because the provider method is not marked
 * nullable.
 */
package com.renbera.app.ui.goods;

import dagger.internal.Factory;

public final class ToBeAnnouncedPresenterModule_ProvideToBeAnnouncedContractViewFactory implements Factory<ToBeAnnouncedContract.View> {
  private final ToBeAnnouncedPresenterModule module;

  public ToBeAnnouncedPresenterModule_ProvideToBeAnnouncedContractViewFactory(ToBeAnnouncedPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ToBeAnnouncedContract.View get() {  
    // Delegates to the module, which returns the view it was built with.
    ToBeAnnouncedContract.View provided = module.provideToBeAnnouncedContractView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ToBeAnnouncedContract.View> create(ToBeAnnouncedPresenterModule module) {  
    return new ToBeAnnouncedPresenterModule_ProvideToBeAnnouncedContractViewFactory(module);
  }
}
