/*
 * Declares the coupon screen's dagger component. It depends on AppComponent for ApiService and
 * SharePrefUtils, uses MyCouponPresenterModule for the view, carries @ActivityScope, and exposes
 * one inject method for MyCouponActivity.
 */
package com.renbera.app.ui.coupon;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
    dependencies =  AppComponent.class ,
    modules =  MyCouponPresenterModule.class
)
public interface MyCouponComponent {
  // Injections.
  public void inject(MyCouponActivity myCouponActivity) ;
}
