package com.renbera.app.widget.shareutil;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.renbera.app.widget.shareutil.share.ShareListener;

/**
 * Shares to a platform's own app (QQ 1, QZONE 2, WX 3, WX_TIMELINE 4, WEIBO 5, see ShareConfig).
 * The platforms' sign-in services are not part of this app: where the app is installed it gets the
 * share as a plain ACTION_SEND text and the listener hears shareSuccess; where it is not, the
 * listener hears shareFailure.
 */
public class ShareUtil {

    /**
     * 分享标题、内容和链接; the thumbnail is not sent with a plain text share.
     */
    public static void shareMedia(Context context, int platform, String title, String content, String url,
                                  String thumbUrl, ShareListener listener) {
        share(context, platform, title, content + " " + url, listener);
    }

    /**
     * 分享图片：发送图片地址
     */
    public static void shareImage(Context context, int platform, String urlOrPath, ShareListener listener) {
        share(context, platform, null, urlOrPath, listener);
    }

    private static void share(Context context, int platform, String subject, String text, ShareListener listener) {
        String pkg = ShareManager.CONFIG.getPackage(platform);
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.shareFailure(new Exception("未安装分享平台的客户端：" + pkg, e));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(pkg)
                .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        listener.shareSuccess();
    }
}
