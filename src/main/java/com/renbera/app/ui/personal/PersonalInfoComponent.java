/*
 * Activity-scoped Dagger component that injects PersonalInfoActivity, combining the presenter
 * module with bindings from AppComponent.
 */
package com.renbera.app.ui.personal;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = {
        PersonalInfoPresenterModule.class
    }
)
public interface PersonalInfoComponent {
  void inject(PersonalInfoActivity activity);

}
