/*
 * Holds the view given at component build time and provides it as the contract view. This is how
 * the presenter's constructor receives the activity.
 */
package com.renbera.app.ui.commission;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CommissionWithdrawalPresenterModule {
    private final CommissionWithdrawalContract.View mView;

    public CommissionWithdrawalPresenterModule(CommissionWithdrawalContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    CommissionWithdrawalContract.View provideCommissionWithdrawalContractView() {
        return mView;
    }
}
