/*
 * Supplies the share screen's view to the component: it keeps the activity passed in at
 * construction and returns that same object, scoped to the activity.
 */
package com.renbera.app.ui.order;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ShareAddPresenterModule {
    private final ShareAddContract.View mView;

    public ShareAddPresenterModule(ShareAddContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    ShareAddContract.View provideShareAddContractView() {
        return this.mView;
    }
}
