/*
 * Adapts LogPresenterModule's provider method to a Factory. Each get asks the module for the view
 * and throws NullPointerException if it is null, so a module built with a null view fails at the
 * first injection, not at construction.
 */
package com.renbera.app.ui.log;

import dagger.internal.Factory;

public final class LogPresenterModule_ProvideLogContractViewFactory implements
    Factory<LogContract.View> {
  private final LogPresenterModule module;

  public LogPresenterModule_ProvideLogContractViewFactory(
      LogPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LogContract.View get() {
    LogContract.View provided = module.provideLogContractView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LogContract.View> create(LogPresenterModule module) {
    return new LogPresenterModule_ProvideLogContractViewFactory(module);
  }
}
