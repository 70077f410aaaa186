/*
 * Builds an AddressAddPresenter from the view and model providers and then runs a members injector
 * over the new instance before returning it.
 */
package com.renbera.app.ui.address;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressAddPresenter_Factory implements Factory<AddressAddPresenter> {
  private final MembersInjector<AddressAddPresenter> membersInjector;
  private final Provider<AddressAddContract.View> viewProvider;
  private final Provider<AddressAddModel> modelProvider;

  public AddressAddPresenter_Factory(
      MembersInjector<AddressAddPresenter> membersInjector,
      Provider<AddressAddContract.View> viewProvider,
      Provider<AddressAddModel> modelProvider) {  
    // As with the other factories, these asserts only check anything when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressAddPresenter get() {  
    // Constructor injection happens first, so members injection sees the view and model already
    // set; each get yields a new presenter, since nothing in this factory caches it.
    AddressAddPresenter instance =
        new AddressAddPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddressAddPresenter> create(
      MembersInjector<AddressAddPresenter> membersInjector,
      Provider<AddressAddContract.View> viewProvider,
      Provider<AddressAddModel> modelProvider) {  
    return new AddressAddPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
