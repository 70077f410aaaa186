/*
 * Creates CommissionWithdrawalPresenter instances. get takes the view and the model from their
 * providers, calls the @Inject constructor, and then runs the members injector on the new object.
 * Member injection needs an existing instance, so any fields it sets, including inherited ones,
 * are written after the constructor has assigned mView and mModel.
 */
package com.renbera.app.ui.commission;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommissionWithdrawalPresenter_Factory implements Factory<CommissionWithdrawalPresenter> {
  private final MembersInjector<CommissionWithdrawalPresenter> membersInjector;
  private final Provider<CommissionWithdrawalContract.View> viewProvider;
  private final Provider<CommissionWithdrawalModel> modelProvider;

  public CommissionWithdrawalPresenter_Factory(
      MembersInjector<CommissionWithdrawalPresenter> membersInjector,
      Provider<CommissionWithdrawalContract.View> viewProvider,
      Provider<CommissionWithdrawalModel> modelProvider) {  
    // Null checks here take effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommissionWithdrawalPresenter get() {  
    // Each call builds a new presenter.
    CommissionWithdrawalPresenter instance = new CommissionWithdrawalPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CommissionWithdrawalPresenter> create(
      MembersInjector<CommissionWithdrawalPresenter> membersInjector,
      Provider<CommissionWithdrawalContract.View> viewProvider,
      Provider<CommissionWithdrawalModel> modelProvider) {  
    return new CommissionWithdrawalPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
