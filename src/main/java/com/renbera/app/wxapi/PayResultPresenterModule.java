/*
 * Holds the activity as the pay-result view so the component can hand it to the presenter;
 * ActivityScope makes the component keep a single view reference.
 */
package com.renbera.app.wxapi;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PayResultPresenterModule {

    private PayResultContract.View mView;

    public PayResultPresenterModule(PayResultContract.View view){
        mView = view;
    }

    @ActivityScope
    @Provides
    PayResultContract.View providePayResultContractView(){
        return mView;
    }
}
