/*
 * Declares the activity-scoped pay component, which takes shared services from AppComponent and
 * the view from PayPresenterModule and injects them into PayActivity.
 */
package com.renbera.app.ui.pay;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayPresenterModule.class)
public interface PayComponent {
    void inject(PayActivity view);
}
