/*
 * Fills an OrderDetailActivity's injectable members. First the supertype injector fills whatever
 * BaseActivity declares, then mOrderDetailPresenter is taken from its provider. create is the
 * static entry point. The constructor's asserts check for non-null arguments only when assertions
 * are enabled.
 */
package com.renbera.app.ui.order;

import com.renbera.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<OrderDetailPresenter> mOrderDetailPresenterProvider;

  public OrderDetailActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<OrderDetailPresenter> mOrderDetailPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert mOrderDetailPresenterProvider != null;
    this.mOrderDetailPresenterProvider = mOrderDetailPresenterProvider;
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {  
    // A null instance is rejected before either injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so base-class fields are set before the subclass field. Each call
    // takes a new get from the provider, and that provider's scoping decides whether the presenter
    // is shared.
    supertypeInjector.injectMembers(instance);
    instance.mOrderDetailPresenter = mOrderDetailPresenterProvider.get();
  }

  public static MembersInjector<OrderDetailActivity> create(MembersInjector<BaseActivity> supertypeInjector,
      Provider<OrderDetailPresenter> mOrderDetailPresenterProvider) {  
    return new OrderDetailActivity_MembersInjector(supertypeInjector, mOrderDetailPresenterProvider);
  }
}
