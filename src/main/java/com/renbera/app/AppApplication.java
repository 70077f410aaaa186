package com.renbera.app;

import android.app.Application;
import android.content.Context;

import com.renbera.app.data.api.ApiServiceModule;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.component.DaggerAppComponent;
import com.renbera.app.injection.module.AppModule;
import com.renbera.app.widget.shareutil.ShareConfig;
import com.renbera.app.widget.shareutil.ShareManager;

/**
 * Builds the application-wide component once, at start; every screen injects itself from it.
 */
public class AppApplication extends Application {

    private AppComponent mAppComponent;

    /**
     * Works with any Context of this app, an Activity included.
     */
    public static AppApplication get(Context context) {
        return (AppApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .apiServiceModule(new ApiServiceModule())
                .build();
        ShareManager.init(new ShareConfig());
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
