/*
 * Injects an OrderFragment: the BaseFragment injector runs first, then a presenter from the
 * provider is stored in mOrderPresenter.
 */
package com.renbera.app.ui.order;

import com.renbera.app.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<OrderPresenter> mOrderPresenterProvider;

  public OrderFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<OrderPresenter> mOrderPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mOrderPresenterProvider != null;
    this.mOrderPresenterProvider = mOrderPresenterProvider;
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // A null fragment fails at once with NullPointerException instead of partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.mOrderPresenter = mOrderPresenterProvider.get();
  }

  public static MembersInjector<OrderFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<OrderPresenter> mOrderPresenterProvider) {
    return new OrderFragment_MembersInjector(supertypeInjector, mOrderPresenterProvider);
  }
}
