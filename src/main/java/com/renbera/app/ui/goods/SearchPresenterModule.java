/*
 * Holds the view passed in at construction and supplies that same object, under ActivityScope,
 * wherever SearchContract.View is injected.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchPresenterModule {
  private final SearchContract.View mView;

  public SearchPresenterModule(SearchContract.View view) {  
    mView = view;
  }

  @ActivityScope
  @Provides
  SearchContract.View provideSearchContractView() {  
    return this.mView;
  }
}
