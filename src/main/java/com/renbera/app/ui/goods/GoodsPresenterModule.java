/*
 * Dagger module holding the view given at construction and providing it, fragment-scoped, as
 * GoodsContract.View.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.injection.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsPresenterModule {
    private final GoodsContract.View mView;

    public GoodsPresenterModule(GoodsContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    GoodsContract.View provideGoodsContractView() {
        return mView;
    }
}
