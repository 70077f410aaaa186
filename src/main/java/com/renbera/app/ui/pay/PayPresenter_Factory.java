/*
 * Builds a new PayPresenter on every get call from a view and a model taken from their providers,
 * then runs the members injector on the finished instance. Nothing is cached here, so any reuse of
 * objects must come from the providers passed in.
 */
package com.renbera.app.ui.pay;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final MembersInjector<PayPresenter> membersInjector;
  private final Provider<PayContract.View> viewProvider;
  private final Provider<PayModel> modelProvider;

  public PayPresenter_Factory(MembersInjector<PayPresenter> membersInjector, 
      Provider<PayContract.View> viewProvider, 
      Provider<PayModel> modelProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override 
  public PayPresenter get() {  
    PayPresenter instance = new PayPresenter(viewProvider.get(), modelProvider.get());
    // Members injection runs after the constructor, so injected fields are only set once
    // construction has finished and the constructor cannot rely on them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PayPresenter> create(MembersInjector<PayPresenter> membersInjector, Provider<PayContract.View> viewProvider, Provider<PayModel> modelProvider) {
    return new PayPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
