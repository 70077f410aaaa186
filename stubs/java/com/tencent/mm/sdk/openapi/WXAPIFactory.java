// Stand-in for the WeChat SDK (com.tencent.mm.sdk), written for this app; WeChat pay is not
// rebuilt. WeChat counts as installed only where the package manager knows com.tencent.mm.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class WXAPIFactory {
    private static final String WECHAT = "com.tencent.mm";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WECHAT, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            /**
             * True when WeChat is there to take the app.
             */
            @Override
            public boolean registerApp(String appId) {
                return isWXAppInstalled();
            }

            /**
             * Starts WeChat with the request in the extras; false when WeChat cannot be started.
             */
            @Override
            public boolean sendReq(BaseReq req) {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(WECHAT);
                if (intent == null) {
                    return false;
                }
                Bundle extras = new Bundle();
                req.toBundle(extras);
                context.startActivity(intent.putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }

            /**
             * Reads an answer WeChat started the app with (extras _wxapi_command_type and
             * _wxapi_baseresp_errcode) and hands it to the handler; false for any other intent.
             */
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra("_wxapi_command_type")) {
                    return false;
                }
                BaseResp resp = new BaseResp(intent.getIntExtra("_wxapi_command_type", 0));
                resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", 0);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
