/*
 * Holds the view handed in by the activity and provides it, activity-scoped, wherever the contract
 * view is needed, such as the presenter's constructor.
 */
package com.renbera.app.ui.order;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PrizeDetailPresenterModule {
    private final PrizeDetailContract.View mView;

    public PrizeDetailPresenterModule(PrizeDetailContract.View view) {
        this.mView = view;
    }

    @Provides
    @ActivityScope
    PrizeDetailContract.View providePrizeDetailContractView(){
        return mView;
    }
}
