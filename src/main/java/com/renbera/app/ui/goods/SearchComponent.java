/*
 * Activity-scoped Dagger component that depends on AppComponent, uses SearchPresenterModule, and
 * injects the fields of a SearchActivity.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchPresenterModule.class)
public interface SearchComponent {
    void inject(SearchActivity searchActivity);
}
