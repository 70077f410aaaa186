/*
 * Supplies OrderDetailContract.View by asking the module on every get call. The module method is
 * not marked @Nullable, so a null result is rejected here rather than passed on to the presenter.
 */
package com.renbera.app.ui.order;

import dagger.internal.Factory;

public final class OrderDetailPresenterModule_ProvideOrderDetailContractViewFactory implements Factory<OrderDetailContract.View> {
  private final OrderDetailPresenterModule module;

  public OrderDetailPresenterModule_ProvideOrderDetailContractViewFactory(OrderDetailPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {  
    OrderDetailContract.View provided = module.provideOrderDetailContractView();
    // Null arrives here if the module was constructed with a null view. It fails at this point
    // instead of later inside OrderDetailPresenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OrderDetailContract.View> create(OrderDetailPresenterModule module) {  
    return new OrderDetailPresenterModule_ProvideOrderDetailContractViewFactory(module);
  }
}
