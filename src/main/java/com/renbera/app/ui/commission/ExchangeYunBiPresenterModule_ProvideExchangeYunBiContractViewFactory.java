/*
 * Adapts ExchangeYunBiPresenterModule to a dagger Factory. get() calls the module's provide method
 * on each call and throws NullPointerException if it returns null, because that method is not
 * marked @Nullable. create wraps a module in a new factory.
 */
package com.renbera.app.ui.commission;

import dagger.internal.Factory;

public final  class ExchangeYunBiPresenterModule_ProvideExchangeYunBiContractViewFactory implements Factory<ExchangeYunBiContract.View> {
  private final ExchangeYunBiPresenterModule module;

  public ExchangeYunBiPresenterModule_ProvideExchangeYunBiContractViewFactory(ExchangeYunBiPresenterModule module) { 
    // This check applies only with assertions enabled; otherwise a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ExchangeYunBiContract.View get() {  
    ExchangeYunBiContract.View provided = module.provideExchangeYunBiContractView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ExchangeYunBiContract.View> create(ExchangeYunBiPresenterModule module) { 
    return new ExchangeYunBiPresenterModule_ProvideExchangeYunBiContractViewFactory(module);
  }
}
