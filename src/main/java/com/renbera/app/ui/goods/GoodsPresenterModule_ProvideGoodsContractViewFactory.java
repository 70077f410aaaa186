/*
 * Wraps GoodsPresenterModule's provider method as a Dagger Factory; each get() asks the module for
 * the view and throws NullPointerException if it is null, since the method is not marked
 * @Nullable.
 */
package com.renbera.app.ui.goods;

import dagger.internal.Factory;

public final class GoodsPresenterModule_ProvideGoodsContractViewFactory implements Factory<GoodsContract.View> {
  private final GoodsPresenterModule module;

  public GoodsPresenterModule_ProvideGoodsContractViewFactory(GoodsPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public GoodsContract.View get() {  
    GoodsContract.View provided = module.provideGoodsContractView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GoodsContract.View> create(GoodsPresenterModule module) {  
    return new GoodsPresenterModule_ProvideGoodsContractViewFactory(module);
  }
}
