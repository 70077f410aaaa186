/*
 * Builds NicknamePresenter instances for Dagger. Each get() call takes a value from the view
 * provider and one from the model provider, passes them to the constructor, and runs the members
 * injector on the new object before returning it. The three collaborators are fixed at
 * construction, so every presenter from one factory draws on the same providers.
 */
package com.renbera.app.ui.personal;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NicknamePresenter_Factory implements Factory<NicknamePresenter> {
  private final MembersInjector<NicknamePresenter> membersInjector;

  private final Provider<NicknameEditContract.View> viewProvider;
  private final Provider<NicknameModel> modelProvider;

  public NicknamePresenter_Factory(
      MembersInjector<NicknamePresenter> membersInjector, 
      Provider<NicknameEditContract.View> viewProvider,
      Provider<NicknameModel> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public NicknamePresenter get() {
    // Constructor arguments come first because field and method injection through membersInjector
    // can only run once the object exists.
    NicknamePresenter instance =
        new NicknamePresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NicknamePresenter> create(
      MembersInjector<NicknamePresenter> membersInjector, 
      Provider<NicknameEditContract.View> viewProvider,
      Provider<NicknameModel> modelProvider) {
    return new NicknamePresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
