/*
 * Abstract base for one login provider: subclasses start a login in doLogin, handle the returned
 * activity result in handleResult, load a profile from a token in fetchUserInfo, report
 * installation in isInstall and release resources in recycle.
 */
package com.renbera.app.widget.shareutil.login.instance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.renbera.app.widget.shareutil.login.LoginListener;
import com.renbera.app.widget.shareutil.login.result.BaseToken;

public abstract class LoginInstance {

    /**
     * Stores none of its arguments, so a subclass must keep what it needs itself.
     */
    public LoginInstance(Activity activity, LoginListener listener, boolean fetchUserInfo) {

    }

    public abstract void doLogin(Activity activity, LoginListener listener, boolean fetchUserInfo);

    public abstract void fetchUserInfo(BaseToken accessToken);

    public abstract void recycle();

    public abstract boolean isInstall(Context context);

    public abstract void handleResult(int requestCode, int resultCode, Intent data);
}
