/*
 * Joins the presenter module with the app-wide AppComponent under an activity scope; its only
 * method injects a CommissionWithdrawalActivity.
 */
package com.renbera.app.ui.commission;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CommissionWithdrawalPresenterModule.class, dependencies = AppComponent.class)
public interface CommissionWithdrawalComponent {
    void inject(CommissionWithdrawalActivity activity);
}
