/*
 * Holds one share configuration in a static field so any code can read it after init; a second
 * call replaces it.
 */
package com.renbera.app.widget.shareutil;

/**
 * 分享管理、统一初始化
 */

public class ShareManager {
    public static ShareConfig CONFIG;
    private static boolean isInit = false;

    public static void init(ShareConfig config) {
        isInit = true;
        CONFIG = config;
    }
}
