/*
 * Wraps the module's provider method as a Dagger Factory; get() asks the module on every call and
 * throws NullPointerException on a null view, since the method is not marked @Nullable.
 */
package com.renbera.app.ui.goods;

import dagger.internal.Factory;

public final class GoodsDetailPresenterModule_ProvideGoodsDetailContractViewFactory implements Factory<GoodsDetailContract.View> {
  private final GoodsDetailPresenterModule module;

  public GoodsDetailPresenterModule_ProvideGoodsDetailContractViewFactory(GoodsDetailPresenterModule module) {  
    // Like every Java assert, this check runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public GoodsDetailContract.View get() {  
    GoodsDetailContract.View provided = module.provideGoodsDetailContractView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GoodsDetailContract.View> create(GoodsDetailPresenterModule module) {  
    return new GoodsDetailPresenterModule_ProvideGoodsDetailContractViewFactory(module);
  }
}
