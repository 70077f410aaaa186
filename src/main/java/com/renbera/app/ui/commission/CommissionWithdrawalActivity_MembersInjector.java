/*
 * Fills the @Inject fields of a CommissionWithdrawalActivity. injectMembers first lets the
 * BaseActivity injector set the inherited members. It then takes one value from each provider for
 * the preferences, presenter and bus fields. The providers are held from construction onward, and
 * create is the static entry that builds the injector from them.
 */
package com.renbera.app.ui.commission;

import com.squareup.otto.Bus;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommissionWithdrawalActivity_MembersInjector implements MembersInjector<CommissionWithdrawalActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;
  private final Provider<CommissionWithdrawalPresenter> mCommissionWithdrawalPresenterProvider;
  private final Provider<Bus> mBusProvider;

  public CommissionWithdrawalActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SharePrefUtils> mSharePrefUtilsProvider,
      Provider<CommissionWithdrawalPresenter> mCommissionWithdrawalPresenterProvider,
      Provider<Bus> mBusProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null provider shows up
    // only when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
    assert mCommissionWithdrawalPresenterProvider != null;
    this.mCommissionWithdrawalPresenterProvider = mCommissionWithdrawalPresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(CommissionWithdrawalActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first, so inherited members are set before this class's own three fields.
    supertypeInjector.injectMembers(instance);
    // Each value comes from a get() call on its provider; whether the same instance comes back
    // depends on that provider's scope.
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
    instance.mCommissionWithdrawalPresenter = mCommissionWithdrawalPresenterProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<CommissionWithdrawalActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SharePrefUtils> mSharePrefUtilsProvider,
      Provider<CommissionWithdrawalPresenter> mCommissionWithdrawalPresenterProvider,
      Provider<Bus> mBusProvider) {  
      return new CommissionWithdrawalActivity_MembersInjector(supertypeInjector, mSharePrefUtilsProvider, mCommissionWithdrawalPresenterProvider, mBusProvider);
  }
}
