/*
 * Fills PersonalInfoActivity's injected fields for Dagger. injectMembers first runs the
 * BaseActivity injector so inherited members are set, then takes one value each for the presenter,
 * the preference helper and the bus. The four collaborators are fixed at construction. A null
 * instance throws NullPointerException before any injection happens.
 */
package com.renbera.app.ui.personal;

import com.squareup.otto.Bus;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoActivity_MembersInjector implements MembersInjector<PersonalInfoActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PersonalInfoPresenter> mPersonalInfoPresenterProvider;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;
  private final Provider<Bus> mBusProvider;

  public PersonalInfoActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, 
      Provider<PersonalInfoPresenter> mPersonalInfoPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider,
      Provider<Bus> mBusProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPersonalInfoPresenterProvider != null;
    this.mPersonalInfoPresenterProvider = mPersonalInfoPresenterProvider;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection takes one get() from each provider; the providers decide whether repeated
    // calls share an instance.
    instance.mPersonalInfoPresenter = mPersonalInfoPresenterProvider.get();
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
    instance.mBus = mBusProvider.get();
  }

  /**
   * Static helper that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<PersonalInfoActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, 
      Provider<PersonalInfoPresenter> mPersonalInfoPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider,
      Provider<Bus> mBusProvider) {
    return new PersonalInfoActivity_MembersInjector(supertypeInjector, mPersonalInfoPresenterProvider, mSharePrefUtilsProvider, mBusProvider);
  }
}
