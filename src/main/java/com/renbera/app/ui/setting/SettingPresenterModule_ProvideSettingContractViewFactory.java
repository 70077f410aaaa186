/*
 * Provider for the view binding; each get calls SettingPresenterModule.provideSettingContractView.
 */
package com.renbera.app.ui.setting;

import dagger.internal.Factory;

public final class SettingPresenterModule_ProvideSettingContractViewFactory
    implements Factory<SettingContract.View> {
  private final SettingPresenterModule module;

  public SettingPresenterModule_ProvideSettingContractViewFactory(
      SettingPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    SettingContract.View provided = module.provideSettingContractView();
    // A null view is caught only here, on the first request rather than when the module is built,
    // and fails with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SettingContract.View> create(SettingPresenterModule module) {
    return new SettingPresenterModule_ProvideSettingContractViewFactory(module);
  }
}
