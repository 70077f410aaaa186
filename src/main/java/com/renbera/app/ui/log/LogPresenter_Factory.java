/*
 * Builds a LogPresenter on each get from the current view and model providers, then runs the
 * members injector on it; create is what the component calls.
 */
package com.renbera.app.ui.log;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogPresenter_Factory implements Factory<LogPresenter> {
  private final MembersInjector<LogPresenter> membersInjector;
  private final Provider<LogContract.View> viewProvider;
  private final Provider<LogModel> modelProvider;

  public LogPresenter_Factory(
      MembersInjector<LogPresenter> membersInjector,
      Provider<LogContract.View> viewProvider,
      Provider<LogModel> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LogPresenter get() {
    LogPresenter instance =
        new LogPresenter(viewProvider.get(), modelProvider.get());
    // Runs after the constructor so injection works on a fully built object; the component passes
    // a no-op injector, so here it changes nothing.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LogPresenter> create(
      MembersInjector<LogPresenter> membersInjector,
      Provider<LogContract.View> viewProvider,
      Provider<LogModel> modelProvider) {
    return new LogPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
