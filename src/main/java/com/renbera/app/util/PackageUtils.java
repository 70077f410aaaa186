package com.renbera.app.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {

    /**
     * The versionName of this app's manifest, compared with the server's version.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
