/*
 * Activity-scoped component that combines RegisterPresenterModule with the bindings AppComponent
 * exposes in order to inject a RegisterActivity.
 */
package com.renbera.app.ui.login;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

/**
 * 该接口将提供注入registerActivity的方法
 */
@ActivityScope
@Component(modules = RegisterPresenterModule.class, dependencies = AppComponent.class)
public interface RegisterComponent {
    void inject(RegisterActivity registerActivity);
}
