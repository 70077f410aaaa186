/*
 * Supplies the contract view held by a PayPresenterModule to the injection graph. Each get call
 * asks the module again and rejects a null result with a NullPointerException, so a missing view
 * fails at injection time rather than later.
 */
package com.renbera.app.ui.pay;

import dagger.internal.Factory;

public final class PayPresenterModule_ProvidePayContractViewFactory implements Factory<PayContract.View> {
  private final PayPresenterModule module;

  public PayPresenterModule_ProvidePayContractViewFactory(PayPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public PayContract.View get() {  
    PayContract.View provided = module.providePayContractView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PayContract.View> create(PayPresenterModule module) {
    return new PayPresenterModule_ProvidePayContractViewFactory(module);
  }
}
