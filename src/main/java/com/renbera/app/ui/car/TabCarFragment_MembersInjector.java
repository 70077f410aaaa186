/*
 * Fills TabCarFragment's @Inject fields. injectMembers first runs the BaseFragment injector, then
 * sets mBus, mSharePrefUtils and mACache from their providers. Those fields have package
 * visibility, so this injector in the same package can assign them directly. initView depends on
 * all three being set before it runs.
 */
package com.renbera.app.ui.car;

import com.squareup.otto.Bus;
import com.renbera.app.ui.base.BaseFragment;
import com.renbera.app.util.ACache;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabCarFragment_MembersInjector implements MembersInjector<TabCarFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<Bus> mBusProvider;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;
  private final Provider<ACache> mACacheProvider;

  public TabCarFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<Bus> mBusProvider, Provider<SharePrefUtils> mSharePrefUtilsProvider, Provider<ACache> mACacheProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
    assert mACacheProvider != null;
    this.mACacheProvider = mACacheProvider;
  }

  @Override
  public void injectMembers(TabCarFragment instance) {  
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so the BaseFragment part is ready before the
    // fragment's own fields are set.
    supertypeInjector.injectMembers(instance);
    instance.mBus = mBusProvider.get();
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
    instance.mACache = mACacheProvider.get();
  }

  public static MembersInjector<TabCarFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<Bus> mBusProvider, Provider<SharePrefUtils> mSharePrefUtilsProvider, Provider<ACache> mACacheProvider) {    
    return new TabCarFragment_MembersInjector(supertypeInjector, mBusProvider, mSharePrefUtilsProvider, mACacheProvider);
  }
}
