/*
 * Dagger factory for OrderPresenter: get constructs the presenter with a view and model from their
 * providers, then runs the members injector on it.
 */
package com.renbera.app.ui.order;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final MembersInjector<OrderPresenter> orderPresenterMembersInjector;
  private final Provider<OrderContract.View> viewProvider;
  private final Provider<OrderModel> modelProvider;

  public OrderPresenter_Factory(
      MembersInjector<OrderPresenter> orderPresenterMembersInjector,
      Provider<OrderContract.View> viewProvider,
      Provider<OrderModel> modelProvider) {
    // Each dependency is checked only by assert, which is skipped when assertions are disabled.
    assert orderPresenterMembersInjector != null;
    this.orderPresenterMembersInjector = orderPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderPresenter get() {
    // Constructor arguments come first; member injection runs after construction, so injected
    // fields are not yet set inside the constructor.
    OrderPresenter instance =
        new OrderPresenter(viewProvider.get(), modelProvider.get());
    orderPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderPresenter> create(
      MembersInjector<OrderPresenter> orderPresenterMembersInjector,
      Provider<OrderContract.View> viewProvider,
      Provider<OrderModel> modelProvider) {
    return new OrderPresenter_Factory(orderPresenterMembersInjector, viewProvider, modelProvider);
  }
}
