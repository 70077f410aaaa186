/*
 * Dagger module that keeps the view passed to its constructor and provides it, activity-scoped, as
 * the IndianaRecordContract.View that the presenter's constructor receives.
 */
package com.renbera.app.ui.order;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class IndianaRecordPresenterModule {
    private final IndianaRecordContract.View mView;

    public IndianaRecordPresenterModule(IndianaRecordContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    IndianaRecordContract.View provideIndianaRecordContractView() {
        return mView;
    }
}
