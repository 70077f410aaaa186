/*
 * Routes each app launch: it injects the shared preferences, reads one flag, forwards to the main
 * screen or the guide, and finishes so that Back does not return to it.
 */
package com.renbera.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.renbera.app.AppApplication;
import com.renbera.app.ui.main.MainActivity;
import com.renbera.app.util.SharePrefUtils;

import javax.inject.Inject;

/**
 * 启动页: opens the guide on the first run (until WelcomeActivity sets "first_login"), else Main.
 */
public class SplashActivity extends AppCompatActivity {

    @Inject
    SharePrefUtils mSharePrefUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the flag is read, or mSharePrefUtils would still be null.
        DaggerSplashComponent.builder()
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
        startActivity(new Intent(this, mSharePrefUtils.getBoolean("first_login")
                ? MainActivity.class : WelcomeActivity.class));
        // Finishing removes the splash from the back stack.
        finish();
    }
}
