/*
 * Fills a PayActivity's injected fields from providers. The BaseActivity injector runs first, then
 * the presenter, bus and preferences fields are each set from a single get call.
 */
package com.renbera.app.ui.pay;

import com.squareup.otto.Bus;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PayPresenter> mPresenterProvider;
  private final Provider<Bus> mBusProvider;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;

  /**
   * The asserts check for null providers only when the JVM runs with assertions enabled.
   */
  public PayActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PayPresenter> mPresenterProvider,
      Provider<Bus> mBusProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
  }

  @Override
  public void injectMembers(PayActivity instance) {
    // A null target fails fast with NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called again on every injection. With the unscoped presenter provider that
    // DaggerPayComponent passes, each injected activity receives a new PayPresenter.
    instance.mPresenter = mPresenterProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
  }

  /**
   * Used by DaggerPayComponent while wiring. It only forwards its arguments to the constructor.
   */
  public static MembersInjector<PayActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PayPresenter> mPresenterProvider,
      Provider<Bus> mBusProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {
    return new PayActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, mBusProvider, mSharePrefUtilsProvider);
  }
}
