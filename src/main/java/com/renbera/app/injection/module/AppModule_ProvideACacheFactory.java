/*
 * Adapts AppModule.provideACache to Dagger's Factory: create() wraps the module, and get() calls
 * the module method and refuses a null result.
 */
package com.renbera.app.injection.module;

import com.renbera.app.util.ACache;

import dagger.internal.Factory;

/**
 * Opens the ACache on each get(); DaggerAppComponent scopes it to one instance.
 */
public final class AppModule_ProvideACacheFactory implements Factory<ACache> {
  private final AppModule module;

  public AppModule_ProvideACacheFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ACache get() {  
    ACache provided = module.provideACache();
    // A null is turned into an exception here, so injection fails at the point of provision rather
    // than later in the user.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ACache> create(AppModule module) {  
    return new AppModule_ProvideACacheFactory(module);
  }
}
