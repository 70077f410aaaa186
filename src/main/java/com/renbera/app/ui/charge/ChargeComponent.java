/*
 * Declares an activity-scoped Dagger component that depends on AppComponent, uses
 * ChargePresenterModule and injects a ChargeActivity.
 */
package com.renbera.app.ui.charge;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChargePresenterModule.class)
public interface ChargeComponent {

    void inject(ChargeActivity chargeActivity);

}
