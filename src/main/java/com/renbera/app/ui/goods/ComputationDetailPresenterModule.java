/*
 * Dagger module that keeps the view given to its constructor and provides it, activity-scoped,
 * wherever ComputationDetailContract.View is required.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ComputationDetailPresenterModule {

    private final ComputationDetailContract.View mView;

    public ComputationDetailPresenterModule(ComputationDetailContract.View view) {
        mView = view;
    }

    @Provides
    @ActivityScope
    ComputationDetailContract.View provideComputationDetailContractView(){
        return mView;
    }
}
