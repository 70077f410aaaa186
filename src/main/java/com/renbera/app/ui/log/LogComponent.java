/*
 * Declares the fragment-scoped component that takes LogPresenterModule and depends on AppComponent
 * for shared services; its only method injects a LogFragment.
 */
package com.renbera.app.ui.log;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = {LogPresenterModule.class}, dependencies = AppComponent.class)
public interface LogComponent {


  void inject(LogFragment logFragment);
}
