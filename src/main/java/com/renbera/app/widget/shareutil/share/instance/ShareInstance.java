/*
 * Contract for one share target, whose methods send text, an image, or a titled link with a
 * thumbnail. Each method takes a caller-chosen type code, the activity to share from and a
 * listener for the outcome. Implementations also report whether their app is installed and release
 * their resources.
 */
package com.renbera.app.widget.shareutil.share.instance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.renbera.app.widget.shareutil.share.ShareImageObject;
import com.renbera.app.widget.shareutil.share.ShareListener;

/**
 * 分享实现接口
 */

public interface ShareInstance {
    void shareText(int type, String text, Activity activity, ShareListener shareListener);

    void shareImage(int type, ShareImageObject shareImageObject, Activity activity, ShareListener shareListener);

    /**
     * 分享媒体：标题、内容、链接和缩略图
     */
    void shareMedia(int type, String title, String content, String url, ShareImageObject shareImageObject, Activity activity, ShareListener shareListener);

    /**
     * 判断是否已安装应用
     *
     * @param context Context
     * @return true已安装 false未安装
     */
    boolean isInstall(Context context);

    void recycle();

    /**
     * Receives only the result Intent, unlike the login side, which also gets the request and
     * result codes.
     */
    void handleResult(Intent data);
}
