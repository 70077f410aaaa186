/*
 * Declares the fragment-scoped component that takes app-wide objects from AppComponent and the
 * view from MinePresenterModule in order to inject TabMineFragment.
 */
package com.renbera.app.ui.mine;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MinePresenterModule.class)
public interface MineComponent {

    public abstract void inject(TabMineFragment tabMineFragment);
}
