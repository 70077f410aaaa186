/*
 * Dagger module that hands the fragment given at construction to the graph as OrderContract.View,
 * once per fragment scope.
 */
package com.renbera.app.ui.order;

import com.renbera.app.injection.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderPresenterModule {
    private final OrderContract.View mView;
    public OrderPresenterModule(OrderContract.View view) {
        mView = view;
    }

    @Provides
    @FragmentScope
    OrderContract.View provideOrderContractView() {
        return mView;
    }
}
