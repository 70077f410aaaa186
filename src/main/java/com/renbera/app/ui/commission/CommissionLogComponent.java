/*
 * Activity-scoped Dagger component that takes bindings from AppComponent plus the presenter
 * module. inject fills the activity's @Inject fields.
 */
package com.renbera.app.ui.commission;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CommissionLogPresenterModule.class)
public interface CommissionLogComponent {
    void inject(CommissionLogActivity activity);
}
