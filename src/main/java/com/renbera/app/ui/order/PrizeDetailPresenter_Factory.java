/*
 * Builds a PrizeDetailPresenter from the current view and model providers, then runs the members
 * injector on the new instance before returning it. Constructor injection happens first, so any
 * field or method injection sees the view and model already set. The null asserts in the
 * constructor fire only when assertions are enabled.
 */
package com.renbera.app.ui.order;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrizeDetailPresenter_Factory implements Factory<PrizeDetailPresenter> {
  private final MembersInjector<PrizeDetailPresenter> membersInjector;
  private final Provider<PrizeDetailContract.View> viewProvider;
  private final Provider<PrizeDetailModel> modelProvider;

  public PrizeDetailPresenter_Factory(MembersInjector<PrizeDetailPresenter> membersInjector, Provider<PrizeDetailContract.View> viewProvider, Provider<PrizeDetailModel> modelProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PrizeDetailPresenter get() {  
    // Each get builds a new presenter with a fresh lookup from both providers.
    PrizeDetailPresenter instance = new PrizeDetailPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PrizeDetailPresenter> create(MembersInjector<PrizeDetailPresenter> membersInjector, Provider<PrizeDetailContract.View> viewProvider, Provider<PrizeDetailModel> modelProvider) {  
    return new PrizeDetailPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
