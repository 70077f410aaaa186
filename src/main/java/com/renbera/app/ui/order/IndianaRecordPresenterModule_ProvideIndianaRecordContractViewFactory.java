/*
 * Dagger factory whose get() returns the View held by IndianaRecordPresenterModule by calling its
 * provides method each time.
 */
package com.renbera.app.ui.order;

import dagger.internal.Factory;

public final class IndianaRecordPresenterModule_ProvideIndianaRecordContractViewFactory implements Factory<IndianaRecordContract.View> {
  private final IndianaRecordPresenterModule module;

  public IndianaRecordPresenterModule_ProvideIndianaRecordContractViewFactory(IndianaRecordPresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public IndianaRecordContract.View get() {  
    IndianaRecordContract.View provided = module.provideIndianaRecordContractView();
    // The provides method is not marked @Nullable, so a module built with a null view fails here
    // with NullPointerException instead of passing null into the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IndianaRecordContract.View> create(IndianaRecordPresenterModule module) {  
    return new IndianaRecordPresenterModule_ProvideIndianaRecordContractViewFactory(module);
  }
}
