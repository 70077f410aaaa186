package com.renbera.app.widget.shareutil;

/**
 * 分享配置：各分享平台客户端的包名。Platforms: QQ 1, QZONE 2, WX 3, WX_TIMELINE 4, WEIBO 5.
 */
public class ShareConfig {
    private final String[] mPackages = {null, "com.tencent.mobileqq", "com.tencent.mobileqq",
            "com.tencent.mm", "com.tencent.mm", "com.sina.weibo"};

    /**
     * The package of the app that shares to the platform.
     */
    public String getPackage(int platform) {
        return mPackages[platform];
    }
}
