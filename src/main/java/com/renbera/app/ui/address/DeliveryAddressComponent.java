/*
 * Dagger component for one activity's scope that combines the app component's bindings with the
 * presenter module and injects DeliveryAddressActivity.
 */
package com.renbera.app.ui.address;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = DeliveryAddressPresenterModule.class
)
public interface DeliveryAddressComponent {

    void inject(DeliveryAddressActivity deliveryAddressActivity);

}
