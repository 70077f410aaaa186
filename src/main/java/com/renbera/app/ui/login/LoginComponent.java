/*
 * Activity-scoped injector for LoginActivity, combining LoginPresenterModule with the bindings
 * that AppComponent exposes.
 */
package com.renbera.app.ui.login;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginPresenterModule.class)
public interface LoginComponent {
    void inject(LoginActivity loginActivity);
}
