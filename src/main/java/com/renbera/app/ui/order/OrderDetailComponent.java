/*
 * Activity-scoped Dagger component that builds on AppComponent and OrderDetailPresenterModule. Its
 * inject method fills OrderDetailActivity's fields and is called from the activity's
 * setUpActivityComponent.
 */
package com.renbera.app.ui.order;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderDetailPresenterModule.class)
public interface OrderDetailComponent {
    void inject(OrderDetailActivity orderDetailActivity);
}
