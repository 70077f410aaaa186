/*
 * Sets fields on an IndianaRecordActivity: first it runs the BaseActivity injector, then it stores
 * a presenter taken from the provider.
 */
package com.renbera.app.ui.order;

import com.renbera.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndianaRecordActivity_MembersInjector implements MembersInjector<IndianaRecordActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<IndianaRecordPresenter> mIndianaRecordPresenterProvider;

  public IndianaRecordActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<IndianaRecordPresenter> mIndianaRecordPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mIndianaRecordPresenterProvider != null;
    this.mIndianaRecordPresenterProvider = mIndianaRecordPresenterProvider;
  }

  @Override
  public void injectMembers(IndianaRecordActivity instance) {
    // A null activity fails at once, before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so BaseActivity's members are set before this class's own field.
    supertypeInjector.injectMembers(instance);
    // The provider is read on every call, so each injected activity gets whatever the provider
    // returns at that moment.
    instance.mIndianaRecordPresenter = mIndianaRecordPresenterProvider.get();
  }

  public static MembersInjector<IndianaRecordActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<IndianaRecordPresenter> mIndianaRecordPresenterProvider) {
    return new IndianaRecordActivity_MembersInjector(
        supertypeInjector, mIndianaRecordPresenterProvider);
  }
}
