/*
 * Supplies the activity's ForgotPwdContract.View to the dependency graph; the activity-scoped
 * provider returns the view given to the constructor, unchanged.
 */
package com.renbera.app.ui.login;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgotPwdPresenterModule {

    private ForgotPwdContract.View mView;

    public ForgotPwdPresenterModule(ForgotPwdContract.View view) {
        this.mView = view;
    }

    @Provides
    @ActivityScope
    ForgotPwdContract.View provideForgotPasswordView() {
        return mView;
    }
}
