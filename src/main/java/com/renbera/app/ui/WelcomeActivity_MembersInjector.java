/*
 * Dagger members injector for WelcomeActivity. It runs the BaseActivity injector for inherited
 * fields, then sets mSharePrefUtils from its provider. The asserts in the constructor reject null
 * collaborators only when assertions are enabled.
 */
package com.renbera.app.ui;

import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;

  public WelcomeActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // A null instance fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, so they are set by the time the subclass field is
    // assigned.
    supertypeInjector.injectMembers(instance);
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<WelcomeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {
    return new WelcomeActivity_MembersInjector(supertypeInjector, mSharePrefUtilsProvider);
  }
}
