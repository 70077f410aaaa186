/*
 * Dagger members injector for SplashActivity. It first runs the AppCompatActivity injector for
 * inherited fields, then sets mSharePrefUtils from its provider. The asserts in the constructor
 * reject null collaborators only when assertions are enabled.
 */
package com.renbera.app.ui;

import android.support.v7.app.AppCompatActivity;

import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;

  public SplashActivity_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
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
  public static MembersInjector<SplashActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {
    return new SplashActivity_MembersInjector(supertypeInjector, mSharePrefUtilsProvider);
  }
}
