/*
 * Hands the contract view given to its constructor to the injection graph, marked activity-scoped
 * so one component reuses the same view.
 */
package com.renbera.app.ui.personal;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class NicknamePresenterModule {
    private final NicknameEditContract.View mView;

    public NicknamePresenterModule(NicknameEditContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    NicknameEditContract.View provideNicknameContractView() {
        return mView;
    }
}
