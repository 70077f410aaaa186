/*
 * Dagger module that hands the login view passed to its constructor to the graph as an
 * activity-scoped LoginContract.View binding.
 */
package com.renbera.app.ui.login;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LoginPresenterModule {
    private final LoginContract.View mView;


    public LoginPresenterModule(LoginContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginContractView(){
        return mView;
    }

}
