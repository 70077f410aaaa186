/*
 * Fills a TabGoodsFragment's injected fields. The constructor keeps the BaseFragment injector and
 * one provider each for the presenter, the bus and the cache. injectMembers first runs the
 * BaseFragment injection and then sets mGoodsPresenter, mBus and mACache from those providers.
 */
package com.renbera.app.ui.goods;

import com.squareup.otto.Bus;
import com.renbera.app.ui.base.BaseFragment;
import com.renbera.app.util.ACache;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TabGoodsFragment_MembersInjector implements MembersInjector<TabGoodsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<GoodsPresenter> mGoodsPresenterProvider;
  private final Provider<Bus> mBusProvider;
  private final Provider<ACache> mACacheProvider;

  public TabGoodsFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<GoodsPresenter> mGoodsPresenterProvider,
      Provider<Bus> mBusProvider,
      Provider<ACache> mACacheProvider) {
    // These null checks are asserts, so they act only when assertions are enabled. Without that, a
    // null provider fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mGoodsPresenterProvider != null;
    this.mGoodsPresenterProvider = mGoodsPresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mACacheProvider != null;
    this.mACacheProvider = mACacheProvider;
  }

  @Override
  public void injectMembers(TabGoodsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, then each provider's get() is called once per
    // injected fragment.
    supertypeInjector.injectMembers(instance);
    instance.mGoodsPresenter = mGoodsPresenterProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mACache = mACacheProvider.get();
  }

  /**
   * Static factory that passes its arguments straight to the constructor.
   */
  public static MembersInjector<TabGoodsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<GoodsPresenter> mGoodsPresenterProvider,
      Provider<Bus> mBusProvider,
      Provider<ACache> mACacheProvider) {
    return new TabGoodsFragment_MembersInjector(supertypeInjector, mGoodsPresenterProvider, mBusProvider, mACacheProvider);
  }
}
