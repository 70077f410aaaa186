/*
 * Creates ComputationDetailPresenter objects: get asks the view and model providers for their
 * current values, calls the constructor, then applies the members injector to the result. The
 * component passes a no-op injector, so get returns the presenter as the constructor built it.
 */
package com.renbera.app.ui.goods;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComputationDetailPresenter_Factory implements Factory<ComputationDetailPresenter> {
  private final MembersInjector<ComputationDetailPresenter> computationDetailPresenterMembersInjector;
  private final Provider<ComputationDetailContract.View> viewProvider;
  private final Provider<ComputationDetailModel> modelProvider;

  public ComputationDetailPresenter_Factory(MembersInjector<ComputationDetailPresenter> computationDetailPresenterMembersInjector, Provider<ComputationDetailContract.View> viewProvider, Provider<ComputationDetailModel> modelProvider) {  
    assert computationDetailPresenterMembersInjector != null;
    this.computationDetailPresenterMembersInjector = computationDetailPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ComputationDetailPresenter get() {  
    // The model provider is unscoped in DaggerComputationDetailComponent, so each presenter built
    // here receives its own ComputationDetailModel.
    ComputationDetailPresenter instance = new ComputationDetailPresenter(viewProvider.get(), modelProvider.get());
    computationDetailPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ComputationDetailPresenter> create(MembersInjector<ComputationDetailPresenter> computationDetailPresenterMembersInjector, Provider<ComputationDetailContract.View> viewProvider, Provider<ComputationDetailModel> modelProvider) {  
    return new ComputationDetailPresenter_Factory(computationDetailPresenterMembersInjector, viewProvider, modelProvider);
  }
}
