/*
 * Builds ExchangeYunBiPresenter for dagger. get() constructs the presenter from the view and model
 * providers and only then runs the members injector on it, so constructor injection always comes
 * before field injection. Each get() call returns a new presenter. create takes the same three
 * arguments as the constructor.
 */
package com.renbera.app.ui.commission;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final  class ExchangeYunBiPresenter_Factory implements Factory<ExchangeYunBiPresenter> {
  private final MembersInjector<ExchangeYunBiPresenter> membersInjector;

  private final Provider<ExchangeYunBiContract.View> viewProvider;

  private final Provider<ExchangeYunBiModel> modelProvider;

  public ExchangeYunBiPresenter_Factory(
      MembersInjector<ExchangeYunBiPresenter> membersInjector, 
      Provider<ExchangeYunBiContract.View> viewProvider, 
      Provider<ExchangeYunBiModel> modelProvider) { 
    // Like the other asserts here, these catch null arguments only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExchangeYunBiPresenter get() {  
    ExchangeYunBiPresenter instance = new ExchangeYunBiPresenter(viewProvider.get(), modelProvider.get());
    // Members injection needs the finished instance, so it runs after the constructor; a noOp
    // injector makes this step do nothing.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ExchangeYunBiPresenter> create(
      MembersInjector<ExchangeYunBiPresenter> membersInjector, 
      Provider<ExchangeYunBiContract.View> viewProvider, 
      Provider<ExchangeYunBiModel> modelProvider) { 
    return new ExchangeYunBiPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
