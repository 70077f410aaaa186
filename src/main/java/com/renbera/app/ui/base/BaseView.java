/*
 * Callbacks a screen offers its presenter: toasts, a loading indicator, a login redirect, a
 * network check, a no-network hook and a lifecycle-bound Rx transformer.
 */
package com.renbera.app.ui.base;

import rx.Observable;

/**
 * 功能描述：
 * View基类
 *
 */
public interface BaseView {

    /**
     * 显示提示信息
     */
    void showToast(String msg);

    /**
     * 显示进度条
     */
    void showLoading();

    void needLogin();

    /**
     * 隐藏进度条
     */
    void hideLoading();

    /**
     * 网络是否可用
     */
    boolean isNetworkAvailable();

    <T> Observable.Transformer<T, T> bind();

    /**
     * 没有网络回调
     */
    void noNetworkCallback();
}
