/*
 * Builds one ForgotPwdPresenter per get call, in two steps. The constructor receives the view and
 * model from their providers, and then membersInjector fills any injected fields on the new
 * instance.
 */
package com.renbera.app.ui.login;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPwdPresenter_Factory implements Factory<ForgotPwdPresenter> {
  private final MembersInjector<ForgotPwdPresenter> membersInjector;
  private final Provider<ForgotPwdContract.View> viewProvider;
  private final Provider<ForgotPwdModel> modelProvider;

  public ForgotPwdPresenter_Factory(
      MembersInjector<ForgotPwdPresenter> membersInjector,
      Provider<ForgotPwdContract.View> viewProvider,
      Provider<ForgotPwdModel> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgotPwdPresenter get() {
    // Construction must come before injectMembers, which needs an existing instance, so fields set
    // by the injector are not yet available inside the constructor.
    ForgotPwdPresenter instance =
        new ForgotPwdPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ForgotPwdPresenter> create(
      MembersInjector<ForgotPwdPresenter> membersInjector,
      Provider<ForgotPwdContract.View> viewProvider,
      Provider<ForgotPwdModel> modelProvider) {
    return new ForgotPwdPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
