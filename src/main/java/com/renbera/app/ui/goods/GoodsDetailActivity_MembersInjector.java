/*
 * Fills GoodsDetailActivity's injected fields. injectMembers first runs the BaseActivity injector,
 * then takes one value from each of the four providers, for the presenter, the bus, the cache and
 * the preferences helper, and assigns it to the matching field. The constructor asserts that each
 * provider is non-null, and create is a static shortcut to the same constructor.
 */
package com.renbera.app.ui.goods;

import com.squareup.otto.Bus;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.ACache;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailActivity_MembersInjector implements MembersInjector<GoodsDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<GoodsDetailPresenter> mGoodsDetailPresenterProvider;
  private final Provider<Bus> mBusProvider;
  private final Provider<ACache> mACacheProvider;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;

  public GoodsDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<GoodsDetailPresenter> mGoodsDetailPresenterProvider, 
      Provider<Bus> mBusProvider, 
      Provider<ACache> mACacheProvider, 
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {
    // Java assert statements run only when assertions are enabled, so without them a null provider
    // would surface later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mGoodsDetailPresenterProvider != null;
    this.mGoodsDetailPresenterProvider = mGoodsDetailPresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mACacheProvider != null;
    this.mACacheProvider = mACacheProvider;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
  }

  @Override
  public void injectMembers(GoodsDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, so BaseActivity's fields are set before this class's own.
    supertypeInjector.injectMembers(instance);
    // Whether each get call returns a fresh or a shared instance depends on how that provider is
    // scoped.
    instance.mGoodsDetailPresenter = mGoodsDetailPresenterProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mACache = mACacheProvider.get();
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
  }

  public static MembersInjector<GoodsDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<GoodsDetailPresenter> mGoodsDetailPresenterProvider, 
      Provider<Bus> mBusProvider, 
      Provider<ACache> mACacheProvider, 
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {  
      return new GoodsDetailActivity_MembersInjector(supertypeInjector, mGoodsDetailPresenterProvider, mBusProvider, mACacheProvider, mSharePrefUtilsProvider);
  }
}
