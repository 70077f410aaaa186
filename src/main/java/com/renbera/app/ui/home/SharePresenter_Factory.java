/*
 * Each get builds a new SharePresenter from the view and model its providers return, then runs the
 * members injector on it. The constructor asserts check the three arguments only when assertions
 * are enabled. create only calls the constructor.
 */
package com.renbera.app.ui.home;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePresenter_Factory implements Factory<SharePresenter> {
  private final MembersInjector<SharePresenter> membersInjector;
  private final Provider<ShareContract.View> viewProvider;
  private final Provider<ShareModel> modelProvider;

  public SharePresenter_Factory(
      MembersInjector<SharePresenter> membersInjector,
      Provider<ShareContract.View> viewProvider,
      Provider<ShareModel> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SharePresenter get() {
    SharePresenter instance =
        new SharePresenter(viewProvider.get(), modelProvider.get());
    // Runs after the constructor, so the fields this injector sets are not yet available inside
    // the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SharePresenter> create(
      MembersInjector<SharePresenter> membersInjector,
      Provider<ShareContract.View> viewProvider,
      Provider<ShareModel> modelProvider) {
    return new SharePresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
