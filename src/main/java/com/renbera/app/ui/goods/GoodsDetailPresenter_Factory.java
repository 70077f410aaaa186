/*
 * Builds GoodsDetailPresenter for Dagger: get() takes a view and a model from their providers,
 * runs the constructor, then applies members injection to the new instance before returning it.
 * create() is the static entry point that wires the three collaborators.
 */
package com.renbera.app.ui.goods;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsDetailPresenter_Factory implements Factory<GoodsDetailPresenter> {
  private final MembersInjector<GoodsDetailPresenter> membersInjector;
  private final Provider<GoodsDetailContract.View> viewProvider;
  private final Provider<GoodsDetailModel> modelProvider;

  public GoodsDetailPresenter_Factory(MembersInjector<GoodsDetailPresenter> membersInjector, Provider<GoodsDetailContract.View> viewProvider, Provider<GoodsDetailModel> modelProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsDetailPresenter get() {  
    // Constructor injection comes first; members injection then fills any @Inject fields or
    // methods on the built instance.
    GoodsDetailPresenter instance = new GoodsDetailPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GoodsDetailPresenter> create(MembersInjector<GoodsDetailPresenter> membersInjector, Provider<GoodsDetailContract.View> viewProvider, Provider<GoodsDetailModel> modelProvider) {  
    return new GoodsDetailPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
