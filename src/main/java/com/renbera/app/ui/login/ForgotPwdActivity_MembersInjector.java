/*
 * Injects ForgotPwdActivity's fields. The BaseActivity injector runs first, then the presenter and
 * SharePrefUtils are each taken from their provider and assigned. The DaggerForgotPwdComponent
 * creates this through create and calls it from inject.
 */
package com.renbera.app.ui.login;

import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPwdActivity_MembersInjector implements MembersInjector<ForgotPwdActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ForgotPwdPresenter> mForgotPwdPresenterProvider;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;

  /**
   * The asserts check the arguments only when JVM assertions are enabled; otherwise null providers
   * fail later, in injectMembers.
   */
  public ForgotPwdActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ForgotPwdPresenter> mForgotPwdPresenterProvider, Provider<SharePrefUtils> mSharePrefUtilsProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mForgotPwdPresenterProvider != null;
    this.mForgotPwdPresenterProvider = mForgotPwdPresenterProvider;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
  }

  @Override
  public void injectMembers(ForgotPwdActivity instance) {  
    // Fails on null before the supertype injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before this class's fields, matching field order across the
    // class hierarchy.
    supertypeInjector.injectMembers(instance);
    // get runs on every injection, so the factory creates a fresh presenter each time.
    instance.mForgotPwdPresenter = mForgotPwdPresenterProvider.get();
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
  }

  public static MembersInjector<ForgotPwdActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ForgotPwdPresenter> mForgotPwdPresenterProvider, Provider<SharePrefUtils> mSharePrefUtilsProvider) {  
      return new ForgotPwdActivity_MembersInjector(supertypeInjector, mForgotPwdPresenterProvider, mSharePrefUtilsProvider);
  }
}
