/*
 * Supplies the contract View by asking the module for it on each get call. A null from the module
 * raises a NullPointerException, since the provides method is not marked Nullable. The constructor
 * stores the module with only an assert check, and create wraps the constructor.
 */
package com.renbera.app.ui.address;

import dagger.internal.Factory;

public final class DeliveryAddressPresenterModule_ProvideDeliveryAddressViewFactory implements Factory<DeliveryAddressContract.View> {
  private final DeliveryAddressPresenterModule module;

  public DeliveryAddressPresenterModule_ProvideDeliveryAddressViewFactory(DeliveryAddressPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public DeliveryAddressContract.View get() {  
    DeliveryAddressContract.View provided = module.provideDeliveryAddressView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DeliveryAddressContract.View> create(DeliveryAddressPresenterModule module) {  
    return new DeliveryAddressPresenterModule_ProvideDeliveryAddressViewFactory(module);
  }
}
