/*
 * Dagger module that hands the view passed to its constructor to the graph, so
 * OrderPreviewPresenter can receive OrderPreviewContract.View by injection.
 */
package com.renbera.app.ui.car;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderPreviewPresenterModule {
    private final OrderPreviewContract.View mView;

    public OrderPreviewPresenterModule(OrderPreviewContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    OrderPreviewContract.View provideOrderPreviewContractView() {
        return mView;
    }
}
