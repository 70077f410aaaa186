/*
 * Hands out the activity given at construction as the ShareContract.View binding, at activity
 * scope.
 */
package com.renbera.app.ui.home;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SharePresenterModule {
    private final ShareContract.View mView;

    public SharePresenterModule(ShareContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    ShareContract.View provideShareContractView() {
        return mView;
    }
}
