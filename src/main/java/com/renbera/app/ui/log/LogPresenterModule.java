/*
 * Supplies the fragment passed to its constructor as the LogContract.View, scoped to the fragment
 * component so every consumer shares it.
 */
package com.renbera.app.ui.log;

import com.renbera.app.injection.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LogPresenterModule {

  private final LogContract.View mView;

  public LogPresenterModule(LogContract.View view) {
    mView = view;
  }



  @FragmentScope
  @Provides
  LogContract.View provideLogContractView() {
    return mView;
  }

}
