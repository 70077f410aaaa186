/*
 * Supplies the nickname contract view from NicknamePresenterModule. Each get asks the module
 * again, and the component wraps this factory in a ScopedProvider so only the first result is
 * used. A null view ends in a NullPointerException at that point.
 */
package com.renbera.app.ui.personal;

import dagger.internal.Factory;

public final class NicknamePresenterModule_ProvideNicknameContractViewFactory implements Factory<NicknameEditContract.View> {
  private final NicknamePresenterModule module;

  public NicknamePresenterModule_ProvideNicknameContractViewFactory(NicknamePresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public NicknameEditContract.View get() {  
    NicknameEditContract.View provided = module.provideNicknameContractView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NicknameEditContract.View> create(NicknamePresenterModule module) {
    return new NicknamePresenterModule_ProvideNicknameContractViewFactory(module);
  }
}
