/*
 * Activity-scoped Dagger component for the receive-prize screen that combines the receive and
 * delivery-address view modules with bindings from AppComponent, which the builder must be given.
 */
package com.renbera.app.ui.order;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;
import com.renbera.app.ui.address.DeliveryAddressPresenterModule;

import dagger.Component;

@ActivityScope
@Component(modules = {ReceivePrizePresenterModule.class, DeliveryAddressPresenterModule.class},
        dependencies = AppComponent.class)
public interface ReceivePrizeComponent {
    // Fills the activity's @Inject fields; setUpActivityComponent calls it.
    void inject(ReceivePrizeActivity receivePrizeActivity);
}
