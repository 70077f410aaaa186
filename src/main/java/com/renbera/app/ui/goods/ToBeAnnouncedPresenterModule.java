/*
 * Dagger module that holds the activity passed at construction and provides it as the contract
 * view, once per activity scope.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ToBeAnnouncedPresenterModule {

    private final ToBeAnnouncedContract.View mView;

    public ToBeAnnouncedPresenterModule(ToBeAnnouncedContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    ToBeAnnouncedContract.View provideToBeAnnouncedContractView(){
        return mView;
    }
}
