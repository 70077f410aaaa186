/*
 * Hands the view instance given to its constructor to the component graph.
 * provideExchangeYunBiContractView returns that same object on every call, under @ActivityScope.
 */
package com.renbera.app.ui.commission;

import com.renbera.app.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ExchangeYunBiPresenterModule {

    private final ExchangeYunBiContract.View mView;

    public ExchangeYunBiPresenterModule(ExchangeYunBiContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    ExchangeYunBiContract.View provideExchangeYunBiContractView() {
        return mView;
    }

}
