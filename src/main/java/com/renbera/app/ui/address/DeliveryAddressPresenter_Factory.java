/*
 * Builds a new DeliveryAddressPresenter on each get call: it passes the View and Model from their
 * providers to the constructor, then runs the members injector on the new instance before
 * returning it. Members injection needs an existing object, so constructor arguments come first
 * and field injection second. The constructor keeps the three dependencies with assert-only null
 * checks, and create is a static wrapper.
 */
package com.renbera.app.ui.address;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAddressPresenter_Factory implements Factory<DeliveryAddressPresenter> {
  private final MembersInjector<DeliveryAddressPresenter> membersInjector;
  private final Provider<DeliveryAddressContract.View> viewProvider;
  private final Provider<DeliveryAddressModel> modelProvider;

  public DeliveryAddressPresenter_Factory(MembersInjector<DeliveryAddressPresenter> membersInjector, Provider<DeliveryAddressContract.View> viewProvider, Provider<DeliveryAddressModel> modelProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public DeliveryAddressPresenter get() {  
    // Each call gets a fresh Model from modelProvider, while the View is whatever the module
    // holds.
    DeliveryAddressPresenter instance = new DeliveryAddressPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DeliveryAddressPresenter> create(MembersInjector<DeliveryAddressPresenter> membersInjector, Provider<DeliveryAddressContract.View> viewProvider, Provider<DeliveryAddressModel> modelProvider) {  
      return new DeliveryAddressPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
