/*
 * Fills a SettingActivity's injected fields: the BaseActivity injector runs first, then a
 * SharePrefUtils and a SettingPresenter are taken from their providers and assigned directly. The
 * providers are held from construction, so each injectMembers call asks them again, and whether
 * that yields the same objects depends on the providers passed to create.
 */
package com.renbera.app.ui.setting;

import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector
    implements MembersInjector<SettingActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;
  private final Provider<SettingPresenter> mSettingPresenterProvider;

  public SettingActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SharePrefUtils> mSharePrefUtilsProvider,
      Provider<SettingPresenter> mSettingPresenterProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
    assert mSettingPresenterProvider != null;
    this.mSettingPresenterProvider = mSettingPresenterProvider;
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's own, so BaseActivity state is in place
    // first.
    supertypeInjector.injectMembers(instance);
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
    instance.mSettingPresenter = mSettingPresenterProvider.get();
  }

  public static MembersInjector<SettingActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SharePrefUtils> mSharePrefUtilsProvider,
      Provider<SettingPresenter> mSettingPresenterProvider) {
    return new SettingActivity_MembersInjector(
        supertypeInjector, mSharePrefUtilsProvider, mSettingPresenterProvider);
  }
}
