/*
 * Fills ShareActivity's injectable fields. It first runs the BaseActivity injector, then sets
 * mSharePresenter from its provider. A null activity throws NullPointerException. The asserts
 * check the constructor arguments only when assertions are enabled. create only calls the
 * constructor.
 */
package com.renbera.app.ui.home;

import com.renbera.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SharePresenter> mSharePresenterProvider;

  public ShareActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SharePresenter> mSharePresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSharePresenterProvider != null;
    this.mSharePresenterProvider = mSharePresenterProvider;
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class members are injected first, so mSharePresenter is set after them.
    supertypeInjector.injectMembers(instance);
    instance.mSharePresenter = mSharePresenterProvider.get();
  }

  public static MembersInjector<ShareActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SharePresenter> mSharePresenterProvider) {
    return new ShareActivity_MembersInjector(supertypeInjector, mSharePresenterProvider);
  }
}
