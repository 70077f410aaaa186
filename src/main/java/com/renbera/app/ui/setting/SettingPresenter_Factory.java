/*
 * Builds SettingPresenter instances: get constructs one from the current view and model providers,
 * then runs the members injector on it before returning it.
 */
package com.renbera.app.ui.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> membersInjector;
  private final Provider<SettingContract.View> viewProvider;
  private final Provider<SettingModel> modelProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<SettingContract.View> viewProvider,
      Provider<SettingModel> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingPresenter get() {
    // Constructor injection happens first, so any field injection that follows runs after mView
    // and mModel are assigned.
    SettingPresenter instance = new SettingPresenter(viewProvider.get(), modelProvider.get());
    // Each get returns a new presenter; this class keeps no reference to it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<SettingContract.View> viewProvider,
      Provider<SettingModel> modelProvider) {
    return new SettingPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
