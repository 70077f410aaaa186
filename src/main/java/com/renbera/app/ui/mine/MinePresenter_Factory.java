/*
 * Builds a MinePresenter for the dependency graph. Each get pulls a view and a model from the
 * given providers and passes them to the constructor. The members injector then fills any injected
 * fields before the presenter is returned.
 */
package com.renbera.app.ui.mine;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> membersInjector;
  private final Provider<MineContract.View> viewProvider;
  private final Provider<MineModel> mineModelProvider;

  public MinePresenter_Factory(MembersInjector<MinePresenter> membersInjector, Provider<MineContract.View> viewProvider, Provider<MineModel> mineModelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert mineModelProvider != null;
    this.mineModelProvider = mineModelProvider;
  }

  @Override
  public MinePresenter get() {
    // A new presenter is made on every call; any scoping belongs to the provider that wraps this
    // factory.
    MinePresenter instance = new MinePresenter(viewProvider.get(), mineModelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Does the same as the constructor. The asserts there run only when assertions are enabled, so
   * null providers are not always caught at creation.
   */
  public static Factory<MinePresenter> create(MembersInjector<MinePresenter> membersInjector, Provider<MineContract.View> viewProvider, Provider<MineModel> mineModelProvider) {
    return new MinePresenter_Factory(membersInjector, viewProvider, mineModelProvider);
  }
}
