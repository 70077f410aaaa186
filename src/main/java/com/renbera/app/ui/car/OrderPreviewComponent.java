/*
 * Activity-scoped Dagger component that takes app-wide objects from AppComponent and the presenter
 * bindings from OrderPreviewPresenterModule, then injects OrderPreviewActivity.
 */
package com.renbera.app.ui.car;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = OrderPreviewPresenterModule.class
) public interface OrderPreviewComponent {
    void inject(OrderPreviewActivity mOrderPreviewActivity);
}
