/*
 * Fills TabHomeFragment's injected fields. injectMembers first passes the instance to the
 * BaseFragment injector, then takes a value from each provider for the presenter, the event bus
 * and the cache; create only calls the constructor.
 */
package com.renbera.app.ui.home;

import com.squareup.otto.Bus;
import com.renbera.app.ui.base.BaseFragment;
import com.renbera.app.util.ACache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabHomeFragment_MembersInjector implements MembersInjector<TabHomeFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<HomePresenter> mHomePresenterProvider;
  private final Provider<Bus> mBusProvider;
  private final Provider<ACache> mACacheProvider;

  public TabHomeFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomePresenter> mHomePresenterProvider,
      Provider<Bus> mBusProvider,
      Provider<ACache> mACacheProvider) {
    // These asserts check for null providers only when assertions are enabled at run time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHomePresenterProvider != null;
    this.mHomePresenterProvider = mHomePresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mACacheProvider != null;
    this.mACacheProvider = mACacheProvider;
  }

  @Override
  public void injectMembers(TabHomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's fields are filled before this class's own three.
    supertypeInjector.injectMembers(instance);
    instance.mHomePresenter = mHomePresenterProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mACache = mACacheProvider.get();
  }

  public static MembersInjector<TabHomeFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomePresenter> mHomePresenterProvider,
      Provider<Bus> mBusProvider,
      Provider<ACache> mACacheProvider) {
    return new TabHomeFragment_MembersInjector(
        supertypeInjector, mHomePresenterProvider, mBusProvider, mACacheProvider);
  }
}
