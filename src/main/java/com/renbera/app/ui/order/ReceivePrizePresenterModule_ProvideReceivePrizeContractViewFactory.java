/*
 * Factory that returns the View held by a ReceivePrizePresenterModule each time get() is called.
 */
package com.renbera.app.ui.order;

import dagger.internal.Factory;

public final class ReceivePrizePresenterModule_ProvideReceivePrizeContractViewFactory
    implements Factory<ReceivePrizeContract.View> {
  private final ReceivePrizePresenterModule module;

  public ReceivePrizePresenterModule_ProvideReceivePrizeContractViewFactory(
      ReceivePrizePresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReceivePrizeContract.View get() {
    ReceivePrizeContract.View provided = module.provideReceivePrizeContractView();
    // The provider method is not @Nullable, so a module constructed with a null view makes get()
    // throw instead of injecting null into the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point the component uses to wrap its module instance.
   */
  public static Factory<ReceivePrizeContract.View> create(ReceivePrizePresenterModule module) {
    return new ReceivePrizePresenterModule_ProvideReceivePrizeContractViewFactory(module);
  }
}
