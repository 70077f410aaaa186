/*
 * Activity-scoped Dagger component that combines AppComponent bindings with
 * ComputationDetailPresenterModule to inject ComputationDetailActivity.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ComputationDetailPresenterModule.class})
public interface ComputationDetailComponent {

    void inject(ComputationDetailActivity activity);
}
