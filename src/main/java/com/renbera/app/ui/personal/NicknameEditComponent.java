/*
 * Declares the activity-scoped injector for the nickname edit screen, taking its view from
 * NicknamePresenterModule and its shared services from AppComponent.
 */
package com.renbera.app.ui.personal;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NicknamePresenterModule.class, dependencies = AppComponent.class)
public interface NicknameEditComponent {
    void inject(NicknameEditActivity activity);
}
