/*
 * Dagger injector for the activity. It first runs the BaseActivity injector on the instance, then
 * sets mToBeAnnouncedPresenter from its provider. A null instance is rejected with
 * NullPointerException before anything is injected.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToBeAnnouncedActivity_MembersInjector implements MembersInjector<ToBeAnnouncedActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ToBeAnnouncedPresenter> mToBeAnnouncedPresenterProvider;

  /**
   * The asserts check for null only when assertions are enabled.
   */
  public ToBeAnnouncedActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ToBeAnnouncedPresenter> mToBeAnnouncedPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mToBeAnnouncedPresenterProvider != null;
    this.mToBeAnnouncedPresenterProvider = mToBeAnnouncedPresenterProvider;
  }

  @Override
  public void injectMembers(ToBeAnnouncedActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, before the presenter field is assigned.
    supertypeInjector.injectMembers(instance);
    instance.mToBeAnnouncedPresenter = mToBeAnnouncedPresenterProvider.get();
  }

  public static MembersInjector<ToBeAnnouncedActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ToBeAnnouncedPresenter> mToBeAnnouncedPresenterProvider) {  
      return new ToBeAnnouncedActivity_MembersInjector(supertypeInjector, mToBeAnnouncedPresenterProvider);
  }
}
