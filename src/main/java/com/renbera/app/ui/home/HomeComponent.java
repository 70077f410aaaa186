/*
 * Declares the fragment-scoped home graph, which needs AppComponent and HomePresenterModule and
 * has one injection target, TabHomeFragment.
 */
package com.renbera.app.ui.home;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(
    dependencies = AppComponent.class ,
    modules = HomePresenterModule.class )
public interface HomeComponent {
    void inject(TabHomeFragment fragment);
}
