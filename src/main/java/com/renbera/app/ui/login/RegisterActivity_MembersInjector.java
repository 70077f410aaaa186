/*
 * Fills the injectable fields of a RegisterActivity. First everything BaseActivity declares is
 * injected through the supertype injector, then mRegisterPresenter is set from its provider. A
 * null instance is rejected up front.
 */
package com.renbera.app.ui.login;

import com.renbera.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<RegisterPresenter> mRegisterPresenterProvider;

  public RegisterActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<RegisterPresenter> mRegisterPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mRegisterPresenterProvider != null;
    this.mRegisterPresenterProvider = mRegisterPresenterProvider;
  }

  @Override
  public void injectMembers(RegisterActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so whether the presenter instance is shared depends on
    // how that provider is scoped.
    instance.mRegisterPresenter = mRegisterPresenterProvider.get();
  }

  public static MembersInjector<RegisterActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<RegisterPresenter> mRegisterPresenterProvider) {  
    return new RegisterActivity_MembersInjector(supertypeInjector, mRegisterPresenterProvider);
  }
}
