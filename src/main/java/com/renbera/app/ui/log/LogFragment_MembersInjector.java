/*
 * Fills LogFragment's injected field. injectMembers rejects null, runs the BaseFragment injector,
 * then sets mLogPresenter from the presenter provider, which in this component builds a new
 * LogPresenter on every call.
 */
package com.renbera.app.ui.log;

import com.renbera.app.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogFragment_MembersInjector implements MembersInjector<LogFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LogPresenter> mLogPresenterProvider;

  public LogFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LogPresenter> mLogPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLogPresenterProvider != null;
    this.mLogPresenterProvider = mLogPresenterProvider;
  }

  @Override
  public void injectMembers(LogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so base-class fields are filled before the subclass
    // field.
    supertypeInjector.injectMembers(instance);
    instance.mLogPresenter = mLogPresenterProvider.get();
  }

  public static MembersInjector<LogFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LogPresenter> mLogPresenterProvider) {
    return new LogFragment_MembersInjector(supertypeInjector, mLogPresenterProvider);
  }
}
