/*
 * Activity-scoped Dagger component that combines MySharePresenterModule with AppComponent's
 * bindings to build MySharePresenter and inject it into MyShareActivity.
 */
package com.renbera.app.ui.order;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MySharePresenterModule.class)
public interface MyShareComponent {
    void inject(MyShareActivity activity);
}
