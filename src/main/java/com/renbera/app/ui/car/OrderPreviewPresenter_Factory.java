/*
 * Builds OrderPreviewPresenter instances: get() pulls a view and a model from their providers,
 * calls the @Inject constructor, and then runs the members injector on the new object. Constructor
 * injection has to come first, because member injection needs an existing instance.
 */
package com.renbera.app.ui.car;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPreviewPresenter_Factory implements Factory<OrderPreviewPresenter> {
  private final MembersInjector<OrderPreviewPresenter> membersInjector;
  private final Provider<OrderPreviewContract.View> viewProvider;
  private final Provider<OrderPreviewModel> modelProvider;

  public OrderPreviewPresenter_Factory(
      MembersInjector<OrderPreviewPresenter> membersInjector,
      Provider<OrderPreviewContract.View> viewProvider,
      Provider<OrderPreviewModel> modelProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderPreviewPresenter get() {  
    // Both providers are asked on every call, so their scoping decides whether presenters share a
    // view and model.
    OrderPreviewPresenter instance = new OrderPreviewPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderPreviewPresenter> create(
      MembersInjector<OrderPreviewPresenter> membersInjector,
      Provider<OrderPreviewContract.View> viewProvider,
      Provider<OrderPreviewModel> modelProvider) {    
    return new OrderPreviewPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
