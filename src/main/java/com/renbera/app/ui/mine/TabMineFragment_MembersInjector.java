/*
 * Fills the dependency fields of a TabMineFragment for Dagger. injectMembers first passes the
 * instance to the BaseFragment injector, then takes one value from each of three providers and
 * assigns it to the matching field. The providers are supplied once, through the constructor or
 * create(), and reused for every injection.
 */
package com.renbera.app.ui.mine;

import com.squareup.otto.Bus;
import com.renbera.app.ui.base.BaseFragment;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMineFragment_MembersInjector implements MembersInjector<TabMineFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;
  private final Provider<MinePresenter> mMinePresenterProvider;
  private final Provider<Bus> mBusProvider;

  public TabMineFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SharePrefUtils> mSharePrefUtilsProvider,
      Provider<MinePresenter> mMinePresenterProvider,
      Provider<Bus> mBusProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored here and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
    assert mMinePresenterProvider != null;
    this.mMinePresenterProvider = mMinePresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(TabMineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set before this class's three fields. Each get() below runs once per
    // call, so an uncached provider hands each injected fragment its own object.
    supertypeInjector.injectMembers(instance);
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
    instance.mMinePresenter = mMinePresenterProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<TabMineFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SharePrefUtils> mSharePrefUtilsProvider,
      Provider<MinePresenter> mMinePresenterProvider,
      Provider<Bus> mBusProvider) {
    return new TabMineFragment_MembersInjector(
        supertypeInjector, mSharePrefUtilsProvider, mMinePresenterProvider, mBusProvider);
  }
}
