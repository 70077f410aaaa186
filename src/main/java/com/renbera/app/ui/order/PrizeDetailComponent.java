/*
 * Activity-scoped Dagger component for the prize detail screen; it combines the app component with
 * the presenter module to inject the activity.
 */
package com.renbera.app.ui.order;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PrizeDetailPresenterModule.class)
public interface PrizeDetailComponent {
    void inject(PrizeDetailActivity prizeDetailActivity);
}
