/*
 * Dagger factory for CommissionLogPresenter. get builds the presenter from the current view and
 * model provider values, then runs the members injector on it. create only wraps the constructor.
 */
package com.renbera.app.ui.commission;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommissionLogPresenter_Factory implements Factory<CommissionLogPresenter> {
  private final MembersInjector<CommissionLogPresenter> membersInjector;
  private final Provider<CommissionLogContract.View> viewProvider;
  private final Provider<CommissionLogModel> modelProvider;

  public CommissionLogPresenter_Factory(
      MembersInjector<CommissionLogPresenter> membersInjector,
      Provider<CommissionLogContract.View> viewProvider,
      Provider<CommissionLogModel> modelProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommissionLogPresenter get() {  
    // Constructor injection comes first, so the presenter already has its view and model when
    // field injection runs.
    CommissionLogPresenter instance = new CommissionLogPresenter(viewProvider.get(), modelProvider.get());
    // Runs after construction, so any field the injector sets replaces the value the constructor
    // left there.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CommissionLogPresenter> create(
      MembersInjector<CommissionLogPresenter> membersInjector,
      Provider<CommissionLogContract.View> viewProvider,
      Provider<CommissionLogModel> modelProvider) {  
    return new CommissionLogPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
