/*
 * Activity-scoped Dagger component that builds the activity's dependencies from the application
 * component and the presenter module, and injects them into the activity.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = ToBeAnnouncedPresenterModule.class)
public interface ToBeAnnouncedComponent {
    void inject(ToBeAnnouncedActivity activity);
}
