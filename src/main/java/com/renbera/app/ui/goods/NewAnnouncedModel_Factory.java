/*
 * Dagger factory that builds a new NewAnnouncedModel on every get call, passing the ApiService its
 * provider returns at that moment; create wraps a provider in this factory.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAnnouncedModel_Factory implements Factory<NewAnnouncedModel> {
    private final Provider<ApiService> apiServiceProvider;

    public NewAnnouncedModel_Factory(Provider<ApiService> apiServiceProvider) {
        // This check runs only when assertions are enabled.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public NewAnnouncedModel get() {
        return new NewAnnouncedModel(apiServiceProvider.get());
    }

    public static Factory<NewAnnouncedModel> create(Provider<ApiService> apiServiceProvider) {
        return new NewAnnouncedModel_Factory(apiServiceProvider);
    }
}
