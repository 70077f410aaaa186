/*
 * Dagger module that hands the activity, given at construction, to the graph as
 * CommissionLogContract.View. Provided once per activity scope.
 */
package com.renbera.app.ui.commission;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CommissionLogPresenterModule {

    private final CommissionLogContract.View mView;

    public CommissionLogPresenterModule(CommissionLogContract.View view) {
        mView = view;
    }


    @ActivityScope
    @Provides
    CommissionLogContract.View provideCommissionLogContractView() {
        return mView;
    }

}
