/*
 * Builds a RegisterPresenter on each get. The view and model are taken from their providers and
 * passed to the constructor, then the members injector fills any injectable fields of the new
 * instance before it is returned.
 */
package com.renbera.app.ui.login;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;
  private final Provider<RegisterContract.View> viewProvider;
  private final Provider<RegisterModel> modelProvider;

  public RegisterPresenter_Factory(MembersInjector<RegisterPresenter> membersInjector, Provider<RegisterContract.View> viewProvider, Provider<RegisterModel> modelProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterPresenter get() {  
    RegisterPresenter instance = new RegisterPresenter(viewProvider.get(), modelProvider.get());
    // Runs after the constructor has stored the view and model, so injected fields are not
    // available inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterPresenter> create(MembersInjector<RegisterPresenter> membersInjector, Provider<RegisterContract.View> viewProvider, Provider<RegisterModel> modelProvider) {  
    return new RegisterPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
