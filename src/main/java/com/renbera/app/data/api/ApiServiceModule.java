package com.renbera.app.data.api;

import android.app.Application;

import com.renbera.app.R;

import java.io.File;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network bindings. The base URL is the string resource base_url, and must end with "/", as every
 * ApiService path is relative. One client, and so one Cache directory, serves the whole app.
 */
@Module
public class ApiServiceModule {
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    @Provides
    @Singleton
    Cache provideCache(Application application) {
        return new Cache(new File(application.getCacheDir(), "http"), CACHE_SIZE);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Application application, Cache cache) {
        return new OkHttpClient.Builder().cache(cache).build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Application application, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.base_url))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
