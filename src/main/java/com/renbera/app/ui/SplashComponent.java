/*
 * Activity-scoped Dagger component on top of AppComponent, with one method that fills a
 * SplashActivity's injected fields.
 */
package com.renbera.app.ui;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface SplashComponent {
    void inject(SplashActivity splashActivity);
}
