/*
 * Creates GoodsPresenter for Dagger: get() takes a view and a model from their providers,
 * constructs the presenter, runs members injection on it and returns it; create() wires the three
 * collaborators.
 */
package com.renbera.app.ui.goods;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsPresenter_Factory
    implements Factory<GoodsPresenter> {
  private final MembersInjector<GoodsPresenter> membersInjector;
  private final Provider<GoodsContract.View> viewProvider;
  private final Provider<GoodsModel> modelProvider;

  public GoodsPresenter_Factory(
      MembersInjector<GoodsPresenter> membersInjector,
      Provider<GoodsContract.View> viewProvider,
      Provider<GoodsModel> modelProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsPresenter get() {  
    GoodsPresenter instance =
        new GoodsPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GoodsPresenter> create(
      MembersInjector<GoodsPresenter> membersInjector,
      Provider<GoodsContract.View> viewProvider,
      Provider<GoodsModel> modelProvider) {  
    return new GoodsPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
