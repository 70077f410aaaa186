/*
 * Dagger Factory that returns the view stored in a MyCouponPresenterModule each time get is
 * called.
 */
package com.renbera.app.ui.coupon;

import dagger.internal.Factory;

public final class MyCouponPresenterModule_ProvideMyCouponContractViewFactory implements Factory<MyCouponContract.View> {
  private final MyCouponPresenterModule module;

  public MyCouponPresenterModule_ProvideMyCouponContractViewFactory(MyCouponPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MyCouponContract.View get() {  
    MyCouponContract.View provided = module.provideMyCouponContractView();
    // The module method is not marked @Nullable, so a module built with a null view fails here
    // instead of handing null to the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MyCouponContract.View> create(MyCouponPresenterModule module) {  
    return new MyCouponPresenterModule_ProvideMyCouponContractViewFactory(module);
  }
}
