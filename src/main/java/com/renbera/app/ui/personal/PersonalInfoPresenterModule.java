/*
 * Dagger module that hands the PersonalInfoContract.View given to its constructor to the graph.
 * Under @ActivityScope it is bound once per component.
 */
package com.renbera.app.ui.personal;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonalInfoPresenterModule {

    private final PersonalInfoContract.View mView;

    public PersonalInfoPresenterModule(PersonalInfoContract.View mView) {
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    PersonalInfoContract.View providePersonalInfoContractView() {
        return mView;
    }

}
