/*
 * Singleton Dagger component, built from AppModule and ApiServiceModule, that exposes the app-wide
 * objects: the application Context, the Application, the API service, the cache, the Otto bus and
 * the shared-preference helper. Components that list it under dependencies, such as
 * WelcomeComponent and AddressAddComponent, can inject only what these methods expose.
 */
package com.renbera.app.injection.component;

import android.app.Application;
import android.content.Context;

import com.squareup.otto.Bus;
import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.ApiServiceModule;
import com.renbera.app.injection.module.AppModule;
import com.renbera.app.injection.qualifier.ApplicationContext;
import com.renbera.app.util.ACache;
import com.renbera.app.util.SharePrefUtils;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, ApiServiceModule.class})
public interface AppComponent {

    @ApplicationContext
    Context getContext();

    Application application();

    ApiService getApiService();

    ACache getSimpleCache();

    Bus getBus();

    SharePrefUtils getSharePrefUtils();

}
