/*
 * Supplies the contract view by asking the module on each get call; create simply wraps the module
 * in a new factory.
 */
package com.renbera.app.ui.order;

import dagger.internal.Factory;

public final class PrizeDetailPresenterModule_ProvidePrizeDetailContractViewFactory implements Factory<PrizeDetailContract.View> {
  private final PrizeDetailPresenterModule module;

  public PrizeDetailPresenterModule_ProvidePrizeDetailContractViewFactory(PrizeDetailPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PrizeDetailContract.View get() {  
    PrizeDetailContract.View provided = module.providePrizeDetailContractView();
    // Because the provider method is not marked nullable, a null from the module fails fast here
    // instead of reaching the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PrizeDetailContract.View> create(PrizeDetailPresenterModule module) {  
    return new PrizeDetailPresenterModule_ProvidePrizeDetailContractViewFactory(module);
  }
}
