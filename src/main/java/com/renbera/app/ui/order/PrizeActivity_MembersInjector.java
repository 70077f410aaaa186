/*
 * Dagger members injector that fills PrizeActivity's injected fields. create builds it from an
 * injector for BaseActivity plus providers for the bus and the presenter. injectMembers runs the
 * supertype injection first, then assigns mBus and mPrizePresenter from a fresh get call on each
 * provider.
 */
package com.renbera.app.ui.order;

import com.squareup.otto.Bus;
import com.renbera.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrizeActivity_MembersInjector implements MembersInjector<PrizeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<Bus> mBusProvider;
  private final Provider<PrizePresenter> mPrizePresenterProvider;

  public PrizeActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<Bus> mBusProvider,
      Provider<PrizePresenter> mPrizePresenterProvider) {
    // These null checks only run when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mPrizePresenterProvider != null;
    this.mPrizePresenterProvider = mPrizePresenterProvider;
  }

  @Override
  public void injectMembers(PrizeActivity instance) {
    // A null instance is rejected up front, before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mBus = mBusProvider.get();
    instance.mPrizePresenter = mPrizePresenterProvider.get();
  }

  public static MembersInjector<PrizeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Bus> mBusProvider,
      Provider<PrizePresenter> mPrizePresenterProvider) {
    return new PrizeActivity_MembersInjector(
        supertypeInjector, mBusProvider, mPrizePresenterProvider);
  }
}
