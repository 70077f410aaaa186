/*
 * Fills LoginActivity's injected fields. After a null check, the BaseActivity injector runs first
 * for the inherited fields. Then the presenter, SharePrefUtils and Bus are each taken from their
 * providers and assigned. create is a static shortcut for the constructor, and the assert checks
 * on the providers run only when Java assertions are enabled.
 */
package com.renbera.app.ui.login;

import com.squareup.otto.Bus;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<LoginPresenter> mLoginPresenterProvider;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;
  private final Provider<Bus> mBusProvider;

  public LoginActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider,
      Provider<Bus> mBusProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Leaving out this call would leave BaseActivity's injected fields unset.
    supertypeInjector.injectMembers(instance);
    instance.mLoginPresenter = mLoginPresenterProvider.get();
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<LoginActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider,
      Provider<Bus> mBusProvider) {
    return new LoginActivity_MembersInjector(
        supertypeInjector, mLoginPresenterProvider, mSharePrefUtilsProvider, mBusProvider);
  }
}
