/*
 * Hands out the view passed to its constructor as the fragment-scoped HomeContract.View. A null
 * view only fails later, when its factory's get() runs.
 */
package com.renbera.app.ui.home;

import com.renbera.app.injection.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class HomePresenterModule {
    private final HomeContract.View mView;

    public HomePresenterModule(HomeContract.View view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    HomeContract.View provideHomeContractView() {
        return mView;
    }
}
