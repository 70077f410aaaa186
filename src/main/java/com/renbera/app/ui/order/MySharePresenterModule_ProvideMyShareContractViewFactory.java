/*
 * Dagger factory whose get() returns the View held by MySharePresenterModule each time it is
 * called.
 */
package com.renbera.app.ui.order;

import dagger.internal.Factory;

public final class MySharePresenterModule_ProvideMyShareContractViewFactory implements Factory<MyShareContract.View> {
  private final MySharePresenterModule module;

  public MySharePresenterModule_ProvideMyShareContractViewFactory(MySharePresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public MyShareContract.View get() {  
    MyShareContract.View provided = module.provideMyShareContractView();
    // The provides method is not @Nullable, so a module built with a null view fails here with
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MyShareContract.View> create(MySharePresenterModule module) {  
    return new MySharePresenterModule_ProvideMyShareContractViewFactory(module);
  }
}
