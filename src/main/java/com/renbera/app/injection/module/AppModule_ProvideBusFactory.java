package com.renbera.app.injection.module;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

/**
 * Makes a new Bus on each get(); DaggerAppComponent scopes it so that one Bus is shared.
 */
public final class AppModule_ProvideBusFactory implements Factory<Bus> {
  private final AppModule module;

  public AppModule_ProvideBusFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Bus get() {  
    Bus provided = module.provideBus();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Bus> create(AppModule module) {  
    return new AppModule_ProvideBusFactory(module);
  }
}
