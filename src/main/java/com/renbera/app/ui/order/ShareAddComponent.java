/*
 * Dagger component for this screen: it draws shared objects from the app component and the view
 * from ShareAddPresenterModule, and its inject call fills the activity's fields.
 */
package com.renbera.app.ui.order;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShareAddPresenterModule.class)
public interface ShareAddComponent {
    void inject(ShareAddActivity activity);
}
