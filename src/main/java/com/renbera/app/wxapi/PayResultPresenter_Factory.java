/*
 * Creates a new PayResultPresenter on each get. It pulls the view and the model from their
 * providers, passes them to the constructor, and then runs the members injector on the finished
 * object.
 */
package com.renbera.app.wxapi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayResultPresenter_Factory implements Factory<PayResultPresenter> {
  private final MembersInjector<PayResultPresenter> membersInjector;
  private final Provider<PayResultContract.View> viewProvider;
  private final Provider<PayResultModel> modelProvider;

  public PayResultPresenter_Factory(
      MembersInjector<PayResultPresenter> membersInjector,
      Provider<PayResultContract.View> viewProvider,
      Provider<PayResultModel> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayResultPresenter get() {
    // The constructor must run first because field injection needs an existing instance; in this
    // component the injector is noOp, so the second step changes nothing.
    PayResultPresenter instance = new PayResultPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PayResultPresenter> create(
      MembersInjector<PayResultPresenter> membersInjector,
      Provider<PayResultContract.View> viewProvider,
      Provider<PayResultModel> modelProvider) {
    return new PayResultPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
