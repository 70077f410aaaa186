/*
 * Fragment-scoped component that takes its bindings from AppComponent and injects TabCarFragment.
 */
package com.renbera.app.ui.car;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class)
public interface ShoppingCarComponent {

    void inject(TabCarFragment tabCarFragment);

}
