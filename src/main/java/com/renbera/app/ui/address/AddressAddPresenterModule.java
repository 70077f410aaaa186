/*
 * Holds the view given at construction and supplies it to the component as
 * AddressAddContract.View, marked with ActivityScope.
 */
package com.renbera.app.ui.address;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AddressAddPresenterModule {
    private AddressAddContract.View mView;

    public AddressAddPresenterModule(AddressAddContract.View view) {
        this.mView = view;
    }


    @ActivityScope
    @Provides
    AddressAddContract.View provideAddressAddContractView() {
        return mView;
    }
}
