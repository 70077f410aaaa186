/*
 * Adapts HomePresenterModule to the Provider interface: get() calls provideHomeContractView on
 * each use and throws NullPointerException on null. It caches nothing itself; in
 * DaggerHomeComponent a ScopedProvider wraps it so the module is asked only once.
 */
package com.renbera.app.ui.home;

import dagger.internal.Factory;

public final class HomePresenterModule_ProvideHomeContractViewFactory
    implements Factory<HomeContract.View> {
  private final HomePresenterModule module;

  public HomePresenterModule_ProvideHomeContractViewFactory(HomePresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    HomeContract.View provided = module.provideHomeContractView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomeContract.View> create(HomePresenterModule module) {
    return new HomePresenterModule_ProvideHomeContractViewFactory(module);
  }
}
