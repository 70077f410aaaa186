/*
 * Creates a new NicknameModel on each get from the API service and preferences supplied by the two
 * providers. It caches nothing, so every presenter built through the nickname component gets its
 * own model.
 */
package com.renbera.app.ui.personal;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NicknameModel_Factory implements Factory<NicknameModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public NicknameModel_Factory(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, in get.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override 
  public NicknameModel get() {  
    return new NicknameModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<NicknameModel> create(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new NicknameModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}
