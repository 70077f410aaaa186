/*
 * Builds the app-wide object graph from an AppModule and an ApiServiceModule. The Builder collects
 * both modules, build() checks them and calls the private constructor, and initialize() wires each
 * module factory into a provider field exactly once. The getters only call get() on those
 * providers, so nothing is created at build time; each object is made on its first request. The
 * HTTP objects form a chain: Cache feeds OkHttpClient, which feeds Retrofit, which feeds
 * ApiService, and the first three also receive the Application provider.
 */
package com.renbera.app.injection.component;

import android.app.Application;
import android.content.Context;

import com.squareup.otto.Bus;
import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.ApiServiceModule;
import com.renbera.app.data.api.ApiServiceModule_ProvideApiServiceFactory;
import com.renbera.app.data.api.ApiServiceModule_ProvideCacheFactory;
import com.renbera.app.data.api.ApiServiceModule_ProvideOkHttpClientFactory;
import com.renbera.app.data.api.ApiServiceModule_ProvideRetrofitFactory;
import com.renbera.app.injection.module.AppModule;
import com.renbera.app.injection.module.AppModule_ProvideACacheFactory;
import com.renbera.app.injection.module.AppModule_ProvideApplicationFactory;
import com.renbera.app.injection.module.AppModule_ProvideBusFactory;
import com.renbera.app.injection.module.AppModule_ProvideContextFactory;
import com.renbera.app.injection.module.AppModule_ProvideSharePrefUtilsFactory;
import com.renbera.app.util.ACache;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The application-wide component. Every @Singleton binding is wrapped in a ScopedProvider, so each
 * component method returns the same instance on every call.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not scoped: each get() asks AppModule again, and AppModule hands back its one Application
   * field, so caching would add nothing.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Application> provideApplicationProvider;

  /**
   * Cached by ScopedProvider after the first get(); the client provider below pulls from this
   * field, so the client is built on that single Cache.
   */
  private Provider<Cache> provideCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Receives the client provider, so the first Retrofit request also forces the Cache and client
   * into existence.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  /**
   * ACache, Bus and SharePrefUtils are scoped here because their AppModule methods open or make a
   * new object on every call; this wrapper is what makes them shared.
   */
  private Provider<ACache> provideACacheProvider;

  private Provider<Bus> provideBusProvider;

  private Provider<SharePrefUtils> provideSharePrefUtilsProvider;

  /**
   * Private, so the only way in is Builder.build(), after the module checks have passed.
   */
  private DaggerAppComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each provider is made before the factories that receive it: Application, then Cache, client,
   * Retrofit and ApiService.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.provideContextProvider = AppModule_ProvideContextFactory.create(builder.appModule);
    this.provideApplicationProvider = AppModule_ProvideApplicationFactory.create(builder.appModule);
    // Factories receive providers rather than objects, so nothing is resolved until the first
    // get() on the chain.
    this.provideCacheProvider = ScopedProvider.create(ApiServiceModule_ProvideCacheFactory.create(builder.apiServiceModule, provideApplicationProvider));
    this.provideOkHttpClientProvider = ScopedProvider.create(ApiServiceModule_ProvideOkHttpClientFactory.create(builder.apiServiceModule, provideApplicationProvider, provideCacheProvider));
    this.provideRetrofitProvider = ScopedProvider.create(ApiServiceModule_ProvideRetrofitFactory.create(builder.apiServiceModule, provideApplicationProvider, provideOkHttpClientProvider));
    // ApiService depends on Retrofit alone; the Application reaches it only through the client and
    // Retrofit.
    this.provideApiServiceProvider = ScopedProvider.create(ApiServiceModule_ProvideApiServiceFactory.create(builder.apiServiceModule, provideRetrofitProvider));
    this.provideACacheProvider = ScopedProvider.create(AppModule_ProvideACacheFactory.create(builder.appModule));
    this.provideBusProvider = ScopedProvider.create(AppModule_ProvideBusFactory.create(builder.appModule));
    this.provideSharePrefUtilsProvider = ScopedProvider.create(AppModule_ProvideSharePrefUtilsFactory.create(builder.appModule));
  }

  @Override
  public Context getContext() {  
    // Returns the ApplicationContext binding, which is the Application object itself.
    return provideContextProvider.get();
  }

  @Override
  public Application application() {  
    return provideApplicationProvider.get();
  }

  @Override
  public ApiService getApiService() {  
    // The first call walks the chain and creates Cache, then OkHttpClient, then Retrofit, then
    // ApiService; later calls return the cached ApiService without touching the others.
    return provideApiServiceProvider.get();
  }

  @Override
  public ACache getSimpleCache() {  
    return provideACacheProvider.get();
  }

  @Override
  public Bus getBus() {  
    return provideBusProvider.get();
  }

  @Override
  public SharePrefUtils getSharePrefUtils() {  
    return provideSharePrefUtilsProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private ApiServiceModule apiServiceModule;

    private Builder() {  
    }

    /**
     * AppModule is required, as it holds the Application; a missing ApiServiceModule is made here.
     */
    public AppComponent build() {  
      // AppModule has no no-argument constructor, since it must wrap an Application, so a missing
      // one cannot be filled in here.
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      // ApiServiceModule can be made with no arguments, so a default is created when the caller
      // supplied none.
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Null is rejected at once, so build()'s check only catches a module that was never set.
     */
    public Builder appModule(AppModule appModule) {  
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    /**
     * Optional: a module passed here replaces the default that build() would otherwise create.
     */
    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {  
      if (apiServiceModule == null) {
        throw new NullPointerException("apiServiceModule");
      }
      this.apiServiceModule = apiServiceModule;
      return this;
    }
  }
}
