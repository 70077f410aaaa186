/*
 * Creates OrderDetailPresenter instances. get pulls a view and a model from their providers and
 * calls the constructor with them. It then runs the members injector on the new instance before
 * returning it. Because construction comes before member injection, fields set by the injector are
 * not yet available inside the constructor. create is the static entry point.
 */
package com.renbera.app.ui.order;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final MembersInjector<OrderDetailPresenter> membersInjector;
  private final Provider<OrderDetailContract.View> viewProvider;
  private final Provider<OrderDetailModel> modelProvider;

  public OrderDetailPresenter_Factory(MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<OrderDetailContract.View> viewProvider,
      Provider<OrderDetailModel> modelProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert viewProvider != null;
    this.viewProvider = viewProvider;  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailPresenter get() {  
    // Each get call makes a new presenter and requests a view and a model again. Whether those two
    // are shared depends on their providers.
    OrderDetailPresenter instance = new OrderDetailPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderDetailPresenter> create(MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<OrderDetailContract.View> viewProvider,
      Provider<OrderDetailModel> modelProvider) {  
    return new OrderDetailPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }

}
