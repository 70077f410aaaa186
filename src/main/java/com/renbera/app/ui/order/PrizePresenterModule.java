/*
 * Dagger module that puts the View given to its constructor into the graph under ActivityScope, so
 * PrizePresenter can receive it by injection.
 */
package com.renbera.app.ui.order;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PrizePresenterModule {
    private final PrizeContract.View mView;

    public PrizePresenterModule(PrizeContract.View mView){
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    PrizeContract.View providePrizeContractView(){
        return this.mView;
    }
}
