/*
 * Supplies the contract View by calling the module's provide method on each get. It throws
 * NullPointerException if that method returns null, because the binding is not marked @Nullable.
 */
package com.renbera.app.ui.charge;

import dagger.internal.Factory;

public final class ChargePresenterModule_ProvideChargeContractViewFactory
    implements Factory<ChargeContract.View> {
  private final ChargePresenterModule module;

  public ChargePresenterModule_ProvideChargeContractViewFactory(ChargePresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChargeContract.View get() {
    // No caching happens in this factory; DaggerChargeComponent wraps it in a ScopedProvider so
    // the same view is reused.
    ChargeContract.View provided = module.provideChargeContractView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ChargeContract.View> create(ChargePresenterModule module) {
    return new ChargePresenterModule_ProvideChargeContractViewFactory(module);
  }
}
