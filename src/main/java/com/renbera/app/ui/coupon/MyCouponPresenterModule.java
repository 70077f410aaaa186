/*
 * Dagger module that keeps the view given to its constructor and provides it, activity-scoped, to
 * whatever needs a MyCouponContract.View.
 */
package com.renbera.app.ui.coupon;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyCouponPresenterModule {

    private final MyCouponContract.View mView;

    public MyCouponPresenterModule(MyCouponContract.View view) {
        mView = view;
    }

    @Provides
    @ActivityScope
    MyCouponContract.View provideMyCouponContractView(){
        return mView;
    }
}
