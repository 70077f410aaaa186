/*
 * Factory that returns the View held by a PrizePresenterModule each time get() is called.
 */
package com.renbera.app.ui.order;

import dagger.internal.Factory;

public final class PrizePresenterModule_ProvidePrizeContractViewFactory
    implements Factory<PrizeContract.View> {
  private final PrizePresenterModule module;

  public PrizePresenterModule_ProvidePrizeContractViewFactory(PrizePresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PrizeContract.View get() {
    PrizeContract.View provided = module.providePrizeContractView();
    // The provider method is not marked @Nullable, so a module built with a null view makes the
    // first get() throw instead of injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PrizeContract.View> create(PrizePresenterModule module) {
    return new PrizePresenterModule_ProvidePrizeContractViewFactory(module);
  }
}
