/*
 * Creates a new MineModel on each get() from the current values of its ApiService and
 * SharePrefUtils providers. create and the constructor only store the providers, and the asserts
 * check them for null only when assertions are enabled.
 */
package com.renbera.app.ui.mine;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineModel_Factory
    implements Factory<MineModel>
{

    private final Provider<ApiService> apiServiceProvider;
    private final Provider<SharePrefUtils> sharePrefUtilsProvider;

    public MineModel_Factory(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider)
    {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert sharePrefUtilsProvider != null;
        this.sharePrefUtilsProvider = sharePrefUtilsProvider;
    }

    @Override
    public MineModel get()
    {
        // The providers are read at call time, so their scoping decides whether models share
        // inputs.
        return new MineModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
    }

    public static Factory<MineModel> create(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider)
    {
        return new MineModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
    }

}
