/*
 * Activity-scoped Dagger component that builds on AppComponent and NewAnnouncedPresenterModule to
 * inject NewAnnouncedActivity.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NewAnnouncedPresenterModule.class)
public interface NewAnnouncedComponent {

    void inject(NewAnnouncedActivity activity);
}
