/*
 * Activity-scoped component that combines AppComponent with AddressAddPresenterModule. inject
 * fills the presenter and the bus of an AddressAddActivity.
 */
package com.renbera.app.ui.address;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddressAddPresenterModule.class)
public interface AddressAddComponent {
    void inject(AddressAddActivity addressAddActivity);
}
