/*
 * Dagger factory for the contract View binding. get asks the module for the view and throws a
 * NullPointerException if the module holds null, so a null view never reaches the presenter.
 */
package com.renbera.app.ui.commission;

import dagger.internal.Factory;

public final class CommissionLogPresenterModule_ProvideCommissionLogContractViewFactory implements Factory<CommissionLogContract.View> {
  private final CommissionLogPresenterModule module;

  public CommissionLogPresenterModule_ProvideCommissionLogContractViewFactory(CommissionLogPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CommissionLogContract.View get() {  
    CommissionLogContract.View provided = module.provideCommissionLogContractView();
    // The module returns whatever view was passed to its constructor. A module built with null
    // therefore fails here, on first use.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CommissionLogContract.View> create(CommissionLogPresenterModule module) {  
    return new CommissionLogPresenterModule_ProvideCommissionLogContractViewFactory(module);
  }
}
