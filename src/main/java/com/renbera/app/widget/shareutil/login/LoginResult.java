package com.renbera.app.widget.shareutil.login;

/**
 * 第三方登录结果 (the parameter type of LoginListener.loginSuccess; social sign-in is not part of
 * this app, so nothing creates one).
 */
public class LoginResult {
}
