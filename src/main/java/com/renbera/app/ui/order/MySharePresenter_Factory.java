/*
 * Dagger factory for MySharePresenter. get() builds the presenter through its @Inject constructor
 * with the view and model from their providers, then runs the members injector on it. Field
 * injection therefore happens after mView and mModel are set.
 */
package com.renbera.app.ui.order;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySharePresenter_Factory implements Factory<MySharePresenter> {
  private final MembersInjector<MySharePresenter> membersInjector;
  private final Provider<MyShareContract.View> viewProvider;
  private final Provider<MyShareModel> modelProvider;

  public MySharePresenter_Factory(MembersInjector<MySharePresenter> membersInjector, Provider<MyShareContract.View> viewProvider, Provider<MyShareModel> modelProvider) {  
    // These asserts only check when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override 
  public MySharePresenter get() {  
    // Each call constructs a new presenter; the view provider is asked before the model provider.
    MySharePresenter instance = new MySharePresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MySharePresenter> create(MembersInjector<MySharePresenter> membersInjector, Provider<MyShareContract.View> viewProvider, Provider<MyShareModel> modelProvider) {  
    return new MySharePresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
