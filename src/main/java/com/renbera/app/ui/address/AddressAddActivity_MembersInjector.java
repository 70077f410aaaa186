/*
 * Dagger members injector for AddressAddActivity. It runs the BaseActivity injector, then sets the
 * presenter and the bus from their providers. The asserts in the constructor reject null
 * collaborators only when assertions are enabled.
 */
package com.renbera.app.ui.address;

import com.squareup.otto.Bus;
import com.renbera.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressAddActivity_MembersInjector implements MembersInjector<AddressAddActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AddressAddPresenter> mAddressAddPresenterProvider;
  private final Provider<Bus> mBusProvider;

  public AddressAddActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AddressAddPresenter> mAddressAddPresenterProvider,
      Provider<Bus> mBusProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAddressAddPresenterProvider != null;
    this.mAddressAddPresenterProvider = mAddressAddPresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(AddressAddActivity instance) {
    // A null instance fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // The presenter comes first, then the bus; neither depends on the other here.
    instance.mAddressAddPresenter = mAddressAddPresenterProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<AddressAddActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AddressAddPresenter> mAddressAddPresenterProvider,
      Provider<Bus> mBusProvider) {
    return new AddressAddActivity_MembersInjector(supertypeInjector, mAddressAddPresenterProvider, mBusProvider);
  }
}
