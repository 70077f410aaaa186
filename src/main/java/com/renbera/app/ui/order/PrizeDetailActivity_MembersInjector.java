/*
 * Fills the injected fields of the prize detail activity. The base activity's injector runs first,
 * then the presenter and the bus are fetched from their providers and assigned. A null instance is
 * rejected with a NullPointerException before anything is touched.
 */
package com.renbera.app.ui.order;

import com.squareup.otto.Bus;
import com.renbera.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrizeDetailActivity_MembersInjector implements MembersInjector<PrizeDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PrizeDetailPresenter> mPrizeDetailPresenterProvider;
  private final Provider<Bus> mBusProvider;

  public PrizeDetailActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<PrizeDetailPresenter> mPrizeDetailPresenterProvider, Provider<Bus> mBusProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPrizeDetailPresenterProvider != null;
    this.mPrizeDetailPresenterProvider = mPrizeDetailPresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(PrizeDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected before this class's own fields, so the subclass fields are
    // set last.
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again; whether that yields a shared or a new object depends on
    // the provider's scope.
    instance.mPrizeDetailPresenter = mPrizeDetailPresenterProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<PrizeDetailActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<PrizeDetailPresenter> mPrizeDetailPresenterProvider, Provider<Bus> mBusProvider) {  
      return new PrizeDetailActivity_MembersInjector(supertypeInjector, mPrizeDetailPresenterProvider, mBusProvider);
  }
}
