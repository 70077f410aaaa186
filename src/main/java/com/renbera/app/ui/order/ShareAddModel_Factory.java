/*
 * Creates a ShareAddModel from an ApiService and a SharePrefUtils supplied by providers. The
 * constructor's asserts reject null providers only when Java assertions are enabled.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareAddModel_Factory implements Factory<ShareAddModel> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<SharePrefUtils> sharePrefUtilsProvider;

    public ShareAddModel_Factory(
            Provider<ApiService> apiServiceProvider,
            Provider<SharePrefUtils> sharePrefUtilsProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert sharePrefUtilsProvider != null;
        this.sharePrefUtilsProvider = sharePrefUtilsProvider;
    }

    @Override
    public ShareAddModel get() {
        // Every call builds a new model and asks both providers again, so the values it gets
        // depend on how those providers are scoped.
        return new ShareAddModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
    }

    public static Factory<ShareAddModel> create(
            Provider<ApiService> apiServiceProvider,
            Provider<SharePrefUtils> sharePrefUtilsProvider) {
        return new ShareAddModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
    }
}
