/*
 * Fills a NicknameEditActivity's injected fields. It first sets the BaseActivity part through the
 * supertype injector, then sets preferences, presenter and bus from their providers. Every call
 * pulls values from the providers again, so whether the same objects come back depends on the
 * providers passed to create.
 */
package com.renbera.app.ui.personal;

import com.squareup.otto.Bus;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NicknameEditActivity_MembersInjector implements MembersInjector<NicknameEditActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;
  private final Provider<NicknamePresenter> mNicknamePresenterProvider;
  private final Provider<Bus> mBusProvider;

  public NicknameEditActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, 
      Provider<SharePrefUtils> mSharePrefUtilsProvider, 
      Provider<NicknamePresenter> mNicknamePresenterProvider, 
      Provider<Bus> mBusProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
    assert mNicknamePresenterProvider != null;
    this.mNicknamePresenterProvider = mNicknamePresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(NicknameEditActivity instance) {
    // A null activity fails with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set before the subclass fields; with the no-op injector the component
    // passes, this step does nothing.
    supertypeInjector.injectMembers(instance);
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
    // In the component's wiring this builds a new presenter, which in turn asks for the scoped
    // view and a new model.
    instance.mNicknamePresenter = mNicknamePresenterProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<NicknameEditActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<SharePrefUtils> mSharePrefUtilsProvider, Provider<NicknamePresenter> mNicknamePresenterProvider, Provider<Bus> mBusProvider) {
    return new NicknameEditActivity_MembersInjector(supertypeInjector, mSharePrefUtilsProvider, mNicknamePresenterProvider, mBusProvider);
  }
}
