/*
 * Dagger module that keeps the view given at construction and offers it, at ActivityScope, as the
 * NewAnnouncedContract.View the presenter needs.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class NewAnnouncedPresenterModule {
    private final NewAnnouncedContract.View mView;

    public NewAnnouncedPresenterModule(NewAnnouncedContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    NewAnnouncedContract.View provideNewAnnouncedContractView() {
        return mView;
    }


}
