/*
 * Holds the view passed in at construction and provides it as the contract View within the
 * activity scope, so DeliveryAddressPresenter can receive it by injection.
 */
package com.renbera.app.ui.address;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DeliveryAddressPresenterModule {

    private DeliveryAddressContract.View mView;

    public DeliveryAddressPresenterModule(DeliveryAddressContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    DeliveryAddressContract.View provideDeliveryAddressView() {
        return mView;
    }

}
