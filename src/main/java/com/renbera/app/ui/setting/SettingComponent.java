/*
 * Activity-scoped Dagger component that combines AppComponent with SettingPresenterModule and
 * injects both SettingActivity and MainActivity.
 */
package com.renbera.app.ui.setting;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;
import com.renbera.app.ui.main.MainActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingPresenterModule.class)
public interface SettingComponent {

    void inject(SettingActivity activity);
    void inject(MainActivity mainActivity);
}
