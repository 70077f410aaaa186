/*
 * Dagger Factory that hands out the view stored in a ComputationDetailPresenterModule;
 * DaggerComputationDetailComponent wraps it in a ScopedProvider so that each component keeps one
 * instance.
 */
package com.renbera.app.ui.goods;

import dagger.internal.Factory;

public final class ComputationDetailPresenterModule_ProvideComputationDetailContractViewFactory implements Factory<ComputationDetailContract.View> {
  private final ComputationDetailPresenterModule module;

  public ComputationDetailPresenterModule_ProvideComputationDetailContractViewFactory(ComputationDetailPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ComputationDetailContract.View get() {  
    ComputationDetailContract.View provided = module.provideComputationDetailContractView();
    // A null from the provider method is rejected here because that method is not declared
    // @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ComputationDetailContract.View> create(ComputationDetailPresenterModule module) {  
    return new ComputationDetailPresenterModule_ProvideComputationDetailContractViewFactory(module);
  }
}
