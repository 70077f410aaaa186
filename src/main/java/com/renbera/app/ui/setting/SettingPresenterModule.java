/*
 * Gives the component the SettingContract.View passed at construction; the binding is
 * activity-scoped, so one component reuses it.
 */
package com.renbera.app.ui.setting;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingPresenterModule {

    private SettingContract.View mView;

    public SettingPresenterModule(SettingContract.View view){
        this.mView=view;
    }

    @ActivityScope
    @Provides
    SettingContract.View provideSettingContractView(){
        return this.mView;
    }
}
