/*
 * Dagger factory for IndianaRecordPresenter. Each get() asks the view and model providers for
 * values and calls the @Inject constructor with them. It then runs the members injector on the new
 * instance, so any field injection happens after mView and mModel are set.
 */
package com.renbera.app.ui.order;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndianaRecordPresenter_Factory implements Factory<IndianaRecordPresenter> {
  private final MembersInjector<IndianaRecordPresenter> membersInjector;
  private final Provider<IndianaRecordContract.View> viewProvider;
  private final Provider<IndianaRecordModel> modelProvider;

  public IndianaRecordPresenter_Factory(MembersInjector<IndianaRecordPresenter> membersInjector, Provider<IndianaRecordContract.View> viewProvider, Provider<IndianaRecordModel> modelProvider) {  
    // These are Java asserts and only check when the JVM runs with assertions enabled; otherwise a
    // null provider is stored and fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override 
  public IndianaRecordPresenter get() {  
    // Each call constructs a new presenter, asking the view provider first and then the model
    // provider.
    IndianaRecordPresenter instance = new IndianaRecordPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IndianaRecordPresenter> create(MembersInjector<IndianaRecordPresenter> membersInjector, Provider<IndianaRecordContract.View> viewProvider, Provider<IndianaRecordModel> modelProvider) {  
    return new IndianaRecordPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
