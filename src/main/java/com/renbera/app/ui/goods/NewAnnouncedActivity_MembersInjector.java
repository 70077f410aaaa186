/*
 * Fills NewAnnouncedActivity's injected field: injectMembers rejects a null instance, runs
 * BaseActivity's injector first, then takes a presenter from its provider into
 * mNewAnnouncedPresenter. create() builds the injector from those two parts.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAnnouncedActivity_MembersInjector implements MembersInjector<NewAnnouncedActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<NewAnnouncedPresenter> mNewAnnouncedPresenterProvider;

  public NewAnnouncedActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<NewAnnouncedPresenter> mNewAnnouncedPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNewAnnouncedPresenterProvider != null;
    this.mNewAnnouncedPresenterProvider = mNewAnnouncedPresenterProvider;
  }

  @Override
  public void injectMembers(NewAnnouncedActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection comes first, so members declared in BaseActivity are filled before the
    // subclass's own field.
    supertypeInjector.injectMembers(instance);
    instance.mNewAnnouncedPresenter = mNewAnnouncedPresenterProvider.get();
  }

  public static MembersInjector<NewAnnouncedActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<NewAnnouncedPresenter> mNewAnnouncedPresenterProvider) {  
    return new NewAnnouncedActivity_MembersInjector(supertypeInjector, mNewAnnouncedPresenterProvider);
  }
}
