/*
 * Supplies the contract view for injection by calling the module's provide method on each get.
 * That method is not marked @Nullable, so a null result becomes a NullPointerException at once
 * instead of reaching the presenter.
 */
package com.renbera.app.ui.commission;

import dagger.internal.Factory;

public final class CommissionWithdrawalPresenterModule_ProvideCommissionWithdrawalContractViewFactory implements Factory<CommissionWithdrawalContract.View> {
  private final CommissionWithdrawalPresenterModule module;

  public CommissionWithdrawalPresenterModule_ProvideCommissionWithdrawalContractViewFactory(CommissionWithdrawalPresenterModule module) {  
    // Checks only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CommissionWithdrawalContract.View get() {  
    final CommissionWithdrawalContract.View _provided = module.provideCommissionWithdrawalContractView();
    if(_provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return _provided;
  }

  public static Factory<CommissionWithdrawalContract.View> create(CommissionWithdrawalPresenterModule module) {  
    return new CommissionWithdrawalPresenterModule_ProvideCommissionWithdrawalContractViewFactory(module);
  }
}
