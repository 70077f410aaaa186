/*
 * Creates a SearchPresenter by taking a view and a model from their providers, calling the
 * constructor, then running the members injector on the new instance before returning it.
 */
package com.renbera.app.ui.goods;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> searchPresenterMembersInjector;
  private final Provider<SearchContract.View> viewProvider;
  private final Provider<SearchModel> modelProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<SearchContract.View> viewProvider,
      Provider<SearchModel> modelProvider) {  
    assert searchPresenterMembersInjector != null;
    this.searchPresenterMembersInjector = searchPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchPresenter get() {  
    // Construction must come first because injectMembers needs an existing instance; member
    // injection then runs after the constructor has set the view and model.
    SearchPresenter instance = new SearchPresenter(viewProvider.get(), modelProvider.get());
    searchPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Forwards to the constructor; its asserts on the three arguments only run when the JVM has
   * assertions enabled, so otherwise a null is not detected until get() uses it.
   */
  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<SearchContract.View> viewProvider,
      Provider<SearchModel> modelProvider) {  
    return new SearchPresenter_Factory(searchPresenterMembersInjector, viewProvider, modelProvider);
  }
}
