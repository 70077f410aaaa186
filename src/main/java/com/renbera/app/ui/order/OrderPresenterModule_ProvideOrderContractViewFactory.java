/*
 * Dagger factory that returns the module's stored view for OrderContract.View.
 */
package com.renbera.app.ui.order;

import dagger.internal.Factory;

public final class OrderPresenterModule_ProvideOrderContractViewFactory implements Factory<OrderContract.View> {
  private final OrderPresenterModule module;

  public OrderPresenterModule_ProvideOrderContractViewFactory(OrderPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderContract.View get() {
    OrderContract.View provided = module.provideOrderContractView();
    // A null view from the module fails here with NullPointerException, since the provides method
    // is not marked Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OrderContract.View> create(OrderPresenterModule module) {
    return new OrderPresenterModule_ProvideOrderContractViewFactory(module);
  }
}
