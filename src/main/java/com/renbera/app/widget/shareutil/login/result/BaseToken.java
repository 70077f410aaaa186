package com.renbera.app.widget.shareutil.login.result;

/**
 * 第三方登录的授权凭证 (a parameter type of LoginListener and LoginInstance; social sign-in is not
 * part of this app, so nothing creates one).
 */
public class BaseToken {
}
