/*
 * Dagger module that keeps the activity passed to its constructor and provides it,
 * activity-scoped, as the MyShareContract.View that MySharePresenter's constructor needs.
 */
package com.renbera.app.ui.order;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MySharePresenterModule {
    private final MyShareContract.View mView;

    public MySharePresenterModule(MyShareContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    MyShareContract.View provideMyShareContractView() {
        return mView;
    }
}
