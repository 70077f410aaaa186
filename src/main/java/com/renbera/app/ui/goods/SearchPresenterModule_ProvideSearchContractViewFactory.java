/*
 * Gets the view from the module on each get() call; a null view throws NullPointerException here,
 * at first use, since the module's constructor accepts null.
 */
package com.renbera.app.ui.goods;

import dagger.internal.Factory;

public final class SearchPresenterModule_ProvideSearchContractViewFactory implements Factory<SearchContract.View> {
  private final SearchPresenterModule module;

  public SearchPresenterModule_ProvideSearchContractViewFactory(SearchPresenterModule module) {  
    // This assert runs only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchContract.View get() {  
    SearchContract.View provided = module.provideSearchContractView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SearchContract.View> create(SearchPresenterModule module) {  
    return new SearchPresenterModule_ProvideSearchContractViewFactory(module);
  }
}
