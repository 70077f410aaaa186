/*
 * Dagger module that exposes the View passed to its constructor as an ActivityScope binding, so
 * ReceivePrizePresenter receives the activity as its view.
 */
package com.renbera.app.ui.order;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ReceivePrizePresenterModule {
    private final ReceivePrizeContract.View mView;

    public ReceivePrizePresenterModule(ReceivePrizeContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    ReceivePrizeContract.View provideReceivePrizeContractView(){
        return this.mView;
    }
}
