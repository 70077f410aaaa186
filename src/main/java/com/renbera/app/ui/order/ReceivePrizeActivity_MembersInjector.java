/*
 * Sets ReceivePrizeActivity's @Inject fields for ReceivePrizeComponent.inject. The BaseActivity
 * members are filled first through the supertype injector. Then the receive presenter, the address
 * presenter and the Bus are set, each taken from its provider when injection runs. The fields are
 * package-private, so this class, in the same package, can assign them directly.
 */
package com.renbera.app.ui.order;

import com.squareup.otto.Bus;
import com.renbera.app.ui.address.DeliveryAddressPresenter;
import com.renbera.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivePrizeActivity_MembersInjector
    implements MembersInjector<ReceivePrizeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<ReceivePrizePresenter> mReceivePrizePresenterProvider;

  private final Provider<DeliveryAddressPresenter> mDeliveryAddressPresenterProvider;

  private final Provider<Bus> mBusProvider;

  public ReceivePrizeActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ReceivePrizePresenter> mReceivePrizePresenterProvider,
      Provider<DeliveryAddressPresenter> mDeliveryAddressPresenterProvider,
      Provider<Bus> mBusProvider) {
    // The assertions check the providers only when assertions are enabled; with them off, a null
    // provider fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mReceivePrizePresenterProvider != null;
    this.mReceivePrizePresenterProvider = mReceivePrizePresenterProvider;
    assert mDeliveryAddressPresenterProvider != null;
    this.mDeliveryAddressPresenterProvider = mDeliveryAddressPresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(ReceivePrizeActivity instance) {
    // A null activity is rejected here with a clear message instead of failing inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set first, so the base class is fully injected before the subclass's
    // own fields.
    supertypeInjector.injectMembers(instance);
    // This presenter comes from its factory, which builds it with the activity as its View because
    // ReceivePrizePresenterModule was constructed with this activity.
    instance.mReceivePrizePresenter = mReceivePrizePresenterProvider.get();
    instance.mDeliveryAddressPresenter = mDeliveryAddressPresenterProvider.get();
    instance.mBus = mBusProvider.get();
  }

  /**
   * Static factory the component uses to build this injector from its four dependencies.
   */
  public static MembersInjector<ReceivePrizeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ReceivePrizePresenter> mReceivePrizePresenterProvider,
      Provider<DeliveryAddressPresenter> mDeliveryAddressPresenterProvider,
      Provider<Bus> mBusProvider) {
    return new ReceivePrizeActivity_MembersInjector(
        supertypeInjector,
        mReceivePrizePresenterProvider,
        mDeliveryAddressPresenterProvider,
        mBusProvider);
  }
}
