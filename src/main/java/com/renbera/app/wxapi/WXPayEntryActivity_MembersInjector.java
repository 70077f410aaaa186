/*
 * Fills the injected fields of WXPayEntryActivity: it runs the BaseActivity injector first, then
 * sets the presenter and the preference helper from their providers.
 */
package com.renbera.app.wxapi;

import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXPayEntryActivity_MembersInjector
    implements MembersInjector<WXPayEntryActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PayResultPresenter> mPayResultPresenterProvider;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;

  public WXPayEntryActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PayResultPresenter> mPayResultPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPayResultPresenterProvider != null;
    this.mPayResultPresenterProvider = mPayResultPresenterProvider;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
  }

  @Override
  public void injectMembers(WXPayEntryActivity instance) {
    // A null instance is rejected explicitly, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first so base fields are set before subclass fields; in this component
    // the supertype injector is noOp.
    supertypeInjector.injectMembers(instance);
    // get is called on every injectMembers, so injecting the same activity twice replaces the
    // field with a new presenter from the unscoped provider.
    instance.mPayResultPresenter = mPayResultPresenterProvider.get();
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
  }

  /**
   * Takes the three dependencies in the order the constructor expects, so callers must pass the
   * supertype injector, then the presenter provider, then the SharePrefUtils provider.
   */
  public static MembersInjector<WXPayEntryActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PayResultPresenter> mPayResultPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {
    return new WXPayEntryActivity_MembersInjector(
        supertypeInjector, mPayResultPresenterProvider, mSharePrefUtilsProvider);
  }
}
