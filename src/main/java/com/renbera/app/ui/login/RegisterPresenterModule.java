/*
 * Dagger module that exposes the registration view passed to its constructor as an activity-scoped
 * RegisterContract.View binding.
 */
package com.renbera.app.ui.login;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RegisterPresenterModule {

    private final RegisterContract.View mView;

    public RegisterPresenterModule(RegisterContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    RegisterContract.View provideRegisterContractView() {return mView;}
}
