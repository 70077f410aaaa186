/*
 * Creates a HomePresenter per get(), pulling the view and model from their providers and then
 * running the members injector on the new instance.
 */
package com.renbera.app.ui.home;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;
  private final Provider<HomeContract.View> viewProvider;
  private final Provider<HomeModel> modelProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> membersInjector,
      Provider<HomeContract.View> viewProvider,
      Provider<HomeModel> modelProvider) {
    // These asserts only check anything when the JVM runs with assertions enabled; otherwise a
    // null provider fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomePresenter get() {
    HomePresenter instance = new HomePresenter(viewProvider.get(), modelProvider.get());
    // DaggerHomeComponent passes a no-op injector, so the presenter is returned exactly as its
    // constructor left it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector,
      Provider<HomeContract.View> viewProvider,
      Provider<HomeModel> modelProvider) {
    return new HomePresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
