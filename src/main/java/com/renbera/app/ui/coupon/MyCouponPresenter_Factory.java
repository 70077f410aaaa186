/*
 * Builds MyCouponPresenter instances: get pulls a view and a model from their providers, passes
 * them to the constructor, then runs the members injector on the new object. Each call yields a
 * new presenter, and how much is shared depends on how the two providers are scoped.
 */
package com.renbera.app.ui.coupon;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCouponPresenter_Factory implements Factory<MyCouponPresenter> {
  private final MembersInjector<MyCouponPresenter> myCouponPresenterMembersInjector;
  private final Provider<MyCouponContract.View> viewProvider;
  private final Provider<MyCouponModel> modelProvider;

  public MyCouponPresenter_Factory(MembersInjector<MyCouponPresenter> myCouponPresenterMembersInjector, Provider<MyCouponContract.View> viewProvider, Provider<MyCouponModel> modelProvider) {  
    assert myCouponPresenterMembersInjector != null;
    this.myCouponPresenterMembersInjector = myCouponPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCouponPresenter get() {  
    MyCouponPresenter instance = new MyCouponPresenter(viewProvider.get(), modelProvider.get());
    // Field injection needs a built instance, so it can only run after the constructor has set
    // mView and mModel.
    myCouponPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyCouponPresenter> create(MembersInjector<MyCouponPresenter> myCouponPresenterMembersInjector, Provider<MyCouponContract.View> viewProvider, Provider<MyCouponModel> modelProvider) {  
    return new MyCouponPresenter_Factory(myCouponPresenterMembersInjector, viewProvider, modelProvider);
  }
}
