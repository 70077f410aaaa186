/*
 * Factory that supplies OrderPreviewContract.View by calling the module's provider method on every
 * get(). It refuses a null result because that method is not marked @Nullable.
 */
package com.renbera.app.ui.car;

import dagger.internal.Factory;

public final class OrderPreviewPresenterModule_ProvideOrderPreviewContractViewFactory implements Factory<OrderPreviewContract.View> {
  private final OrderPreviewPresenterModule module;

  public OrderPreviewPresenterModule_ProvideOrderPreviewContractViewFactory(OrderPreviewPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderPreviewContract.View get() {  
    OrderPreviewContract.View provided = module.provideOrderPreviewContractView();
    // A null from the module would otherwise reach the presenter constructor unnoticed; failing
    // here names the provider method as the source.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OrderPreviewContract.View> create(OrderPreviewPresenterModule module) {    
    return new OrderPreviewPresenterModule_ProvideOrderPreviewContractViewFactory(module);
  }
}
