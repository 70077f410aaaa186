/*
 * Dagger module that holds the view given at construction and supplies it, activity-scoped,
 * wherever GoodsDetailContract.View is injected.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsDetailPresenterModule {
    private final GoodsDetailContract.View mView;

    public GoodsDetailPresenterModule(GoodsDetailContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    GoodsDetailContract.View provideGoodsDetailContractView() {
        return mView;
    }
}
