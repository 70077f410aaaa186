/*
 * Adapts the module's view method to a Dagger Factory: each get calls
 * provideAddressAddContractView and returns its result.
 */
package com.renbera.app.ui.address;

import dagger.internal.Factory;

public final class AddressAddPresenterModule_ProvideAddressAddContractViewFactory implements Factory<AddressAddContract.View> {
  private final AddressAddPresenterModule module;

  public AddressAddPresenterModule_ProvideAddressAddContractViewFactory(AddressAddPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AddressAddContract.View get() {  
    AddressAddContract.View provided = module.provideAddressAddContractView();
    // A module built with a null view fails here with a NullPointerException on first use, not
    // when the module is constructed.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AddressAddContract.View> create(AddressAddPresenterModule module) {  
    return new AddressAddPresenterModule_ProvideAddressAddContractViewFactory(module);
  }
}
