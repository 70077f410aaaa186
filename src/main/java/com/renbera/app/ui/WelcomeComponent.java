/*
 * Activity-scoped Dagger component on top of AppComponent, with one method that fills a
 * WelcomeActivity's injected fields.
 */
package com.renbera.app.ui;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface WelcomeComponent {
    void inject(WelcomeActivity welcomeActivity);
}
