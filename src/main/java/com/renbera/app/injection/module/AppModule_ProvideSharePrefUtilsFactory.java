/*
 * Adapts AppModule.provideSharePrefUtils to Dagger's Factory: create() wraps the module, and each
 * get() asks the module for a preferences helper and refuses null.
 */
package com.renbera.app.injection.module;

import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

/**
 * Makes a new SharePrefUtils on each get(); DaggerAppComponent scopes it to one instance.
 */
public final class AppModule_ProvideSharePrefUtilsFactory implements Factory<SharePrefUtils> {
  private final AppModule module;

  public AppModule_ProvideSharePrefUtilsFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SharePrefUtils get() {  
    SharePrefUtils provided = module.provideSharePrefUtils();
    // Calling get() here a second time would build a second SharePrefUtils; only the component's
    // ScopedProvider stops that.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SharePrefUtils> create(AppModule module) {  
    return new AppModule_ProvideSharePrefUtilsFactory(module);
  }
}
