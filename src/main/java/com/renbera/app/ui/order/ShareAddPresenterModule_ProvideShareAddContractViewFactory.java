/*
 * Gives the component the view held by ShareAddPresenterModule. Each get asks the module again,
 * and a null from it throws NullPointerException rather than being passed on to the presenter.
 */
package com.renbera.app.ui.order;

import dagger.internal.Factory;

public final class ShareAddPresenterModule_ProvideShareAddContractViewFactory implements Factory<ShareAddContract.View> {
  private final ShareAddPresenterModule module;

  public ShareAddPresenterModule_ProvideShareAddContractViewFactory(ShareAddPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShareAddContract.View get() {
    ShareAddContract.View provided = module.provideShareAddContractView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ShareAddContract.View> create(ShareAddPresenterModule module) {
    return new ShareAddPresenterModule_ProvideShareAddContractViewFactory(module);
  }
}
