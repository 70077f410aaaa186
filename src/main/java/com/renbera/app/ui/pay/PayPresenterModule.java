/*
 * Gives Dagger the view passed to its constructor, the PayActivity in this component, as the
 * activity-scoped PayContract.View.
 */
package com.renbera.app.ui.pay;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PayPresenterModule {

    private PayContract.View mView;

    public PayPresenterModule(PayContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    PayContract.View providePayContractView() {
        return mView;
    }
}
