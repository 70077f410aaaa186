/*
 * Fills MyCouponActivity's injected field. injectMembers rejects a null target, runs the
 * BaseActivity injector first so supertype fields are set before the subclass field, then stores a
 * presenter from the provider in mMyCouponPresenter. The provider is called on each injection.
 */
package com.renbera.app.ui.coupon;

import com.renbera.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class MyCouponActivity_MembersInjector implements MembersInjector<MyCouponActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<MyCouponPresenter> mMyCouponPresenterProvider;

  public MyCouponActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, 
      Provider<MyCouponPresenter> mMyCouponPresenterProvider) { 
    // These null checks take effect only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMyCouponPresenterProvider != null;
    this.mMyCouponPresenterProvider = mMyCouponPresenterProvider;
  }

  @Override
  public void injectMembers(MyCouponActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so anything BaseActivity injects is in place before the
    // presenter field is set.
    supertypeInjector.injectMembers(instance);
    instance.mMyCouponPresenter = mMyCouponPresenterProvider.get();
  }

  public static MembersInjector<MyCouponActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, 
      Provider<MyCouponPresenter> mMyCouponPresenterProvider) { 
    return new MyCouponActivity_MembersInjector(supertypeInjector, mMyCouponPresenterProvider);
  }
}
