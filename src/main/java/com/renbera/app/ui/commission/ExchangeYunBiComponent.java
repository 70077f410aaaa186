/*
 * Declares an activity-scoped component that takes ApiService, SharePrefUtils and Bus from
 * AppComponent and the view from ExchangeYunBiPresenterModule, for injecting
 * ExchangeYunBiActivity.
 */
package com.renbera.app.ui.commission;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ExchangeYunBiPresenterModule.class)
public interface ExchangeYunBiComponent {
    void inject(ExchangeYunBiActivity exchangeYunBiActivity);
}
