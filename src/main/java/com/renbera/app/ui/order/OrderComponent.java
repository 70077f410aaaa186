/*
 * Fragment-scoped Dagger component that takes bindings from AppComponent and OrderPresenterModule
 * and fills the injectable fields of the OrderFragment passed to inject.
 */
package com.renbera.app.ui.order;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OrderPresenterModule.class)
public interface OrderComponent {
    void inject(OrderFragment orderFragment);
}
