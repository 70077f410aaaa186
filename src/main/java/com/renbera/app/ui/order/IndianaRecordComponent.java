/*
 * Declares the activity-scoped component that injects IndianaRecordActivity, using its presenter
 * module plus the app component's dependencies.
 */
package com.renbera.app.ui.order;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        modules = {IndianaRecordPresenterModule.class},
        dependencies = {AppComponent.class})
public interface IndianaRecordComponent {
    void inject(IndianaRecordActivity indianaRecordActivity);
}
