/*
 * Fills CommissionLogActivity's injected fields. injectMembers first runs the BaseActivity
 * injector, then sets the presenter and bus, each from its own provider. create is a static
 * shortcut for the constructor.
 */
package com.renbera.app.ui.commission;

import com.squareup.otto.Bus;
import com.renbera.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommissionLogActivity_MembersInjector implements MembersInjector<CommissionLogActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CommissionLogPresenter> mCommissionLogPresenterProvider;
  private final Provider<Bus> mBusProvider;

  public CommissionLogActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommissionLogPresenter> mCommissionLogPresenterProvider,
      Provider<Bus> mBusProvider) {  
    // These checks run only when Java assertions are enabled. Otherwise a null provider shows up
    // later, as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCommissionLogPresenterProvider != null;
    this.mCommissionLogPresenterProvider = mCommissionLogPresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(CommissionLogActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's fields are filled before this class's own two fields.
    supertypeInjector.injectMembers(instance);
    // Each injection calls the provider's get anew. Whether that returns a shared instance depends
    // on the provider.
    instance.mCommissionLogPresenter = mCommissionLogPresenterProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<CommissionLogActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommissionLogPresenter> mCommissionLogPresenterProvider,
      Provider<Bus> mBusProvider) {  
      return new CommissionLogActivity_MembersInjector(
          supertypeInjector, mCommissionLogPresenterProvider, mBusProvider);
  }
}
