/*
 * Builds a ChargePresenter by passing a view and a model from their providers to its constructor.
 * It then runs the members injector on the new instance before returning it, so each get yields a
 * fresh presenter.
 */
package com.renbera.app.ui.charge;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargePresenter_Factory implements Factory<ChargePresenter> {
  private final MembersInjector<ChargePresenter> membersInjector;
  private final Provider<ChargeContract.View> viewProvider;
  private final Provider<ChargeModel> modelProvider;

  public ChargePresenter_Factory(MembersInjector<ChargePresenter> membersInjector,
      Provider<ChargeContract.View> viewProvider, Provider<ChargeModel> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChargePresenter get() {
    ChargePresenter instance = new ChargePresenter(viewProvider.get(), modelProvider.get());
    // Member injection has to follow construction because it needs the finished instance;
    // DaggerChargeComponent passes a no-op injector, so this step changes nothing there.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChargePresenter> create(MembersInjector<ChargePresenter> membersInjector,
      Provider<ChargeContract.View> viewProvider, Provider<ChargeModel> modelProvider) {
    return new ChargePresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
