/*
 * Builds a PrizePresenter on each get() by calling its @Inject constructor with the View and
 * PrizeModel the providers return at that call, then running the members injector on the new
 * instance.
 */
package com.renbera.app.ui.order;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrizePresenter_Factory implements Factory<PrizePresenter> {
  private final MembersInjector<PrizePresenter> membersInjector;

  private final Provider<PrizeContract.View> viewProvider;

  private final Provider<PrizeModel> modelProvider;

  public PrizePresenter_Factory(
      MembersInjector<PrizePresenter> membersInjector,
      Provider<PrizeContract.View> viewProvider,
      Provider<PrizeModel> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PrizePresenter get() {
    PrizePresenter instance = new PrizePresenter(viewProvider.get(), modelProvider.get());
    // Members injection runs after construction, so any @Inject fields in the presenter's
    // hierarchy are set on an instance whose mView and mModel are already assigned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PrizePresenter> create(
      MembersInjector<PrizePresenter> membersInjector,
      Provider<PrizeContract.View> viewProvider,
      Provider<PrizeModel> modelProvider) {
    // Static entry point that wraps the members injector and both providers.
    return new PrizePresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
