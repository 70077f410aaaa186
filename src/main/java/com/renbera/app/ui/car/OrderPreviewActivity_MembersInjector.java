/*
 * Fills the injected fields of OrderPreviewActivity from Dagger providers: the BaseActivity
 * injector runs first, then the bus, preferences, cache and presenter are set.
 */
package com.renbera.app.ui.car;

import com.squareup.otto.Bus;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.ACache;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPreviewActivity_MembersInjector implements MembersInjector<OrderPreviewActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<Bus> mBusProvider;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;
  private final Provider<ACache> mACacheProvider;
  private final Provider<OrderPreviewPresenter> mOrderPreviewPresenterProvider;

  public OrderPreviewActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<Bus> mBusProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider,
      Provider<ACache> mACacheProvider,
      Provider<OrderPreviewPresenter> mOrderPreviewPresenterProvider) {
    // assert checks only when assertions are enabled; otherwise a null provider fails only when
    // injectMembers calls get() on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
    assert mACacheProvider != null;
    this.mACacheProvider = mACacheProvider;
    assert mOrderPreviewPresenterProvider != null;
    this.mOrderPreviewPresenterProvider = mOrderPreviewPresenterProvider;
  }

  @Override
  public void injectMembers(OrderPreviewActivity instance) {
    // A null activity fails at once with an explicit message rather than partway through.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first. Each field then takes one get() from its provider, and
    // the provider's scope decides whether that instance is shared.
    supertypeInjector.injectMembers(instance);
    instance.mBus = mBusProvider.get();
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
    instance.mACache = mACacheProvider.get();
    instance.mOrderPreviewPresenter = mOrderPreviewPresenterProvider.get();
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<OrderPreviewActivity> create(MembersInjector<BaseActivity> supertypeInjector,
      Provider<Bus> mBusProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider,
      Provider<ACache> mACacheProvider,
      Provider<OrderPreviewPresenter> mOrderPreviewPresenterProvider) {  
    return new OrderPreviewActivity_MembersInjector(supertypeInjector, mBusProvider, mSharePrefUtilsProvider, mACacheProvider, mOrderPreviewPresenterProvider);
  }
}
