/*
 * Dagger module that keeps the view passed to its constructor and provides it as
 * OrderDetailContract.View. It is activity-scoped, so one component returns the same instance each
 * time.
 */
package com.renbera.app.ui.order;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderDetailPresenterModule {
    private final OrderDetailContract.View mView;

    public OrderDetailPresenterModule(OrderDetailContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    OrderDetailContract.View provideOrderDetailContractView() {
        return mView;
    }
}
