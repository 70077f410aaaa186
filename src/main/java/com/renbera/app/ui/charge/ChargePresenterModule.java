/*
 * Holds the view passed in at construction and hands it out as the ChargeContract.View binding,
 * scoped to the activity component.
 */
package com.renbera.app.ui.charge;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ChargePresenterModule {

    private final ChargeContract.View mView;

    public ChargePresenterModule(ChargeContract.View view) {
        this.mView = view;
    }

    @Provides
    @ActivityScope
    ChargeContract.View provideChargeContractView() {
        return mView;
    }

}
