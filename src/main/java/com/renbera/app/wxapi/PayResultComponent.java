/*
 * Declares the activity-scoped graph that takes app-wide services from AppComponent and the view
 * from PayResultPresenterModule, and injects WXPayEntryActivity.
 */
package com.renbera.app.wxapi;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayResultPresenterModule.class)
public interface PayResultComponent {
  void inject(WXPayEntryActivity payResultActivity);
}
