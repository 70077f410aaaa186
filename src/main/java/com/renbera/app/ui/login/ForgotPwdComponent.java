/*
 * Declares the activity-scoped component that builds ForgotPwdActivity's dependencies from
 * AppComponent and ForgotPwdPresenterModule.
 */
package com.renbera.app.ui.login;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = AppComponent.class,
  modules = ForgotPwdPresenterModule.class
)
public interface ForgotPwdComponent {
  void inject(ForgotPwdActivity forgotPwdActivity);
}
