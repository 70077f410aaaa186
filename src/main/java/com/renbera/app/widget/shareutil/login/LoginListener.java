package com.renbera.app.widget.shareutil.login;

import com.renbera.app.widget.shareutil.login.result.BaseToken;

/**
 * 登录监听器
 */

public abstract class LoginListener {

    /**
     * 授权登录成功
     */
    public abstract void loginSuccess(LoginResult result);

    /**
     * 获取token成功后立即调用，未获取用户信息
     */
    public void beforeFetchUserInfo(BaseToken token){

    }

    /**
     * 授权登录失败
     */
    public abstract void loginFailure(Exception e);

    /**
     * 授权登录取消
     */
    public abstract void loginCancel();
}
