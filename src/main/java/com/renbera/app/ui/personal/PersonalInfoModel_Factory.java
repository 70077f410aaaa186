/*
 * Supplies a new PersonalInfoModel on each get(). It fetches ApiService and SharePrefUtils from
 * their providers at that moment rather than when the factory is built.
 */
package com.renbera.app.ui.personal;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoModel_Factory implements Factory<PersonalInfoModel> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<SharePrefUtils> sharePrefUtilsProvider;

    public PersonalInfoModel_Factory(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise a null provider
        // surfaces as a NullPointerException inside get().
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert sharePrefUtilsProvider != null;
        this.sharePrefUtilsProvider = sharePrefUtilsProvider;
    }

    @Override
    public PersonalInfoModel get() {
        return new PersonalInfoModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
    }

    /**
     * Static creator; it adds no caching, so scoping depends on how the caller wraps the returned
     * factory.
     */
    public static Factory<PersonalInfoModel> create(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {
        return new PersonalInfoModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
    }
}
