/*
 * Fills ExchangeYunBiActivity's injected fields from three providers. injectMembers() rejects a
 * null activity, then runs the BaseActivity injector first. After that it sets SharePrefUtils, Bus
 * and the presenter, each with a fresh get() from its provider. create() is the factory that
 * DaggerExchangeYunBiComponent calls, with arguments in this same order.
 */
package com.renbera.app.ui.commission;

import com.squareup.otto.Bus;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeYunBiActivity_MembersInjector implements MembersInjector<ExchangeYunBiActivity> {
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;
  private final Provider<Bus> mBusProvider;
  private final Provider<ExchangeYunBiPresenter> mExchangeYunBiPresenterProvider;
  private final MembersInjector<BaseActivity> supertypeInjector;

  public ExchangeYunBiActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<SharePrefUtils> mSharePrefUtilsProvider, Provider<Bus> mBusProvider, Provider<ExchangeYunBiPresenter> mExchangeYunBiPresenterProvider) {  
    // These asserts are checked only when Java assertions are turned on. Otherwise a null provider
    // would surface only on its first get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mExchangeYunBiPresenterProvider != null;
    this.mExchangeYunBiPresenterProvider = mExchangeYunBiPresenterProvider;
  }

  @Override
  public void injectMembers(ExchangeYunBiActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs before the activity's own fields are set, so fields declared in
    // BaseActivity are handled first.
    supertypeInjector.injectMembers(instance);
    // Each get() happens on every injection, so injecting twice fetches values again rather than
    // reusing earlier ones.
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mExchangeYunBiPresenter = mExchangeYunBiPresenterProvider.get();
  }

  public static MembersInjector<ExchangeYunBiActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<SharePrefUtils> mSharePrefUtilsProvider, Provider<Bus> mBusProvider, Provider<ExchangeYunBiPresenter> mExchangeYunBiPresenterProvider) {  
      return new ExchangeYunBiActivity_MembersInjector(supertypeInjector, mSharePrefUtilsProvider, mBusProvider, mExchangeYunBiPresenterProvider);
  }
}
