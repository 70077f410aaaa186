/*
 * Dagger factory for the presenter. get builds it through its constructor with a view and a model
 * from their providers, then runs the members injector on the new instance. Constructor arguments
 * are therefore set before any field injection.
 */
package com.renbera.app.ui.goods;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToBeAnnouncedPresenter_Factory implements Factory<ToBeAnnouncedPresenter> {
  private final MembersInjector<ToBeAnnouncedPresenter> membersInjector;
  private final Provider<ToBeAnnouncedContract.View> viewProvider;
  private final Provider<ToBeAnnouncedModel> modelProvider;

  public ToBeAnnouncedPresenter_Factory(
      MembersInjector<ToBeAnnouncedPresenter> membersInjector,
      Provider<ToBeAnnouncedContract.View> viewProvider,
      Provider<ToBeAnnouncedModel> modelProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ToBeAnnouncedPresenter get() {  
    // Each get makes a new presenter and pulls fresh values from both providers. Whether those
    // values are reused depends on how the providers are scoped.
    ToBeAnnouncedPresenter instance = new ToBeAnnouncedPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ToBeAnnouncedPresenter> create(
      MembersInjector<ToBeAnnouncedPresenter> membersInjector,
      Provider<ToBeAnnouncedContract.View> viewProvider,
      Provider<ToBeAnnouncedModel> modelProvider) {  
    return new ToBeAnnouncedPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
