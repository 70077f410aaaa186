/*
 * Each get returns the view held by the module. It throws NullPointerException if that view is
 * null, because the provides method is not marked @Nullable. The constructor assert checks the
 * module only when assertions are enabled.
 */
package com.renbera.app.ui.home;

import dagger.internal.Factory;

public final class SharePresenterModule_ProvideShareContractViewFactory implements Factory<ShareContract.View> {
  private final SharePresenterModule module;

  public SharePresenterModule_ProvideShareContractViewFactory(SharePresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShareContract.View get() {
    ShareContract.View provided = module.provideShareContractView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ShareContract.View> create(SharePresenterModule module) {
    return new SharePresenterModule_ProvideShareContractViewFactory(module);
  }
}
