/*
 * Adapts the module's provider method to a Factory for the view. It calls the module on each get
 * and refuses a null result; the component wraps it in ScopedProvider, so in practice the module
 * is called only once.
 */
package com.renbera.app.wxapi;

import dagger.internal.Factory;

public final class PayResultPresenterModule_ProvidePayResultContractViewFactory
    implements Factory<PayResultContract.View> {
  private final PayResultPresenterModule module;

  public PayResultPresenterModule_ProvidePayResultContractViewFactory(
      PayResultPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PayResultContract.View get() {
    PayResultContract.View provided = module.providePayResultContractView();
    // A module built with a null view fails here with NullPointerException when the view is first
    // requested, which happens during inject.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PayResultContract.View> create(PayResultPresenterModule module) {
    return new PayResultPresenterModule_ProvidePayResultContractViewFactory(module);
  }
}
