/*
 * Creates a ReceivePrizePresenter on each get() by calling its @Inject constructor with the View
 * and ReceivePrizeModel from the providers, then running the members injector on the new instance.
 */
package com.renbera.app.ui.order;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivePrizePresenter_Factory implements Factory<ReceivePrizePresenter> {
  private final MembersInjector<ReceivePrizePresenter> membersInjector;

  private final Provider<ReceivePrizeContract.View> viewProvider;

  private final Provider<ReceivePrizeModel> modelProvider;

  public ReceivePrizePresenter_Factory(
      MembersInjector<ReceivePrizePresenter> membersInjector,
      Provider<ReceivePrizeContract.View> viewProvider,
      Provider<ReceivePrizeModel> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReceivePrizePresenter get() {
    // The constructor arguments are resolved at this call, so the presenter gets whatever the
    // providers return now; through the module the View is the activity passed to
    // ReceivePrizePresenterModule.
    ReceivePrizePresenter instance =
        new ReceivePrizePresenter(viewProvider.get(), modelProvider.get());
    // Members injection follows construction, so any field-level @Inject in the presenter's
    // hierarchy is applied to the already-built instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReceivePrizePresenter> create(
      MembersInjector<ReceivePrizePresenter> membersInjector,
      Provider<ReceivePrizeContract.View> viewProvider,
      Provider<ReceivePrizeModel> modelProvider) {
    return new ReceivePrizePresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
