/*
 * Activity-scoped Dagger component that combines the application component's bindings with
 * PrizePresenterModule; inject fills a PrizeActivity's fields.
 */
package com.renbera.app.ui.order;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PrizePresenterModule.class)
public interface PrizeComponent {
    void inject(PrizeActivity activity);
}
