/*
 * Fills a DeliveryAddressActivity's injected fields: it first runs the BaseActivity injector, then
 * sets mDeliveryAddressPresenter and mBus from their providers. The constructor keeps the three
 * dependencies and checks them for null only by assert, which runs only when assertions are
 * enabled. create is a static shortcut for the constructor. Each injectMembers call asks the
 * providers again, so whether an activity gets a shared or a fresh presenter depends on how the
 * providers are scoped.
 */
package com.renbera.app.ui.address;

import com.squareup.otto.Bus;
import com.renbera.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryAddressActivity_MembersInjector implements MembersInjector<DeliveryAddressActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DeliveryAddressPresenter> mDeliveryAddressPresenterProvider;
  private final Provider<Bus> mBusProvider;

  public DeliveryAddressActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<DeliveryAddressPresenter> mDeliveryAddressPresenterProvider, Provider<Bus> mBusProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDeliveryAddressPresenterProvider != null;
    this.mDeliveryAddressPresenterProvider = mDeliveryAddressPresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(DeliveryAddressActivity instance) {  
    // A null activity fails at once with a NullPointerException instead of inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are set first, then this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mDeliveryAddressPresenter = mDeliveryAddressPresenterProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<DeliveryAddressActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<DeliveryAddressPresenter> mDeliveryAddressPresenterProvider, Provider<Bus> mBusProvider) {  
      return new DeliveryAddressActivity_MembersInjector(supertypeInjector, mDeliveryAddressPresenterProvider, mBusProvider);
  }
}
