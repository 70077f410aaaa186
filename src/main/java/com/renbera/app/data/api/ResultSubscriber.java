/*
 * Subscribes to an API Observable for a BaseView. It shows toasts and hides the loading indicator
 * on the view, then hands outcomes to an OnResultCallback. onStart cancels the request up front
 * when the view reports no network. onCompleted drops the view reference, after which onError
 * shows nothing and onNext skips hiding the loading indicator.
 */
package com.renbera.app.data.api;

import com.renbera.app.ui.base.BaseView;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public class ResultSubscriber<T> extends Subscriber<T> {

    private BaseView mBaseView;
    private OnResultCallback mOnResultCallback;

    public ResultSubscriber(BaseView mvpView, OnResultCallback callback) {
        mBaseView = mvpView;
        mOnResultCallback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs before the request is made, so an offline call is cut off without touching
        // the network. onCompleted is then called directly, which clears mBaseView.
        if (!mBaseView.isNetworkAvailable()) {
            mBaseView.showToast("当前网络无连接");
            mBaseView.hideLoading();
            if (!isUnsubscribed()) {
                unsubscribe();
            }
            if (mOnResultCallback != null) {
                mOnResultCallback.noNetCallback();
            }
            onCompleted();
        }
    }

    @Override
    public void onCompleted() {
        mBaseView = null;
    }

    @Override
    public void onError(Throwable e) {
        // Exceptions thrown while reporting an error are caught and printed here rather than
        // rethrown.
        try {
            if (mBaseView != null) {
                // SocketTimeoutException is itself an IOException, so it must be tested before the
                // IOException branch to get its own toast.
                if (e instanceof SocketTimeoutException) {
                    mBaseView.showToast("请求超时");
                    mOnResultCallback.onFailure(null);
                } else if (e instanceof HttpException) {
                    mBaseView.showToast("服务器异常");
                    mOnResultCallback.onFailure(null);
                } else if (e instanceof IOException) {
                    mBaseView.showToast("网络链接异常");
                    mOnResultCallback.onFailure(null);
                } else if (!(e instanceof ApiException)) {
                    // Any other failure, such as a reply that can't be parsed.
                    mBaseView.showToast("请求失败");
                    mOnResultCallback.onFailure(null);
                } else {
                    // Otherwise it is the ApiException that HttpResultFunc emits.
                    ApiException apiException = (ApiException) e;
                    mBaseView.showToast(apiException.getHttpResult().getMsg());
                    // The code "001" also makes the view ask the user to log in, before the
                    // callback receives the exception.
                    if ("001".equals(apiException.getHttpResult().getCode())) {
                        mBaseView.needLogin();
                    }
                    mOnResultCallback.onFailure(apiException);
                }
                mBaseView.hideLoading();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onNext(T t) {
        // After onCompleted has cleared the view, only the callback is told of the result.
        if (mBaseView != null) {
            mBaseView.hideLoading();
        }
        mOnResultCallback.onSuccess(t);
    }

    public interface OnResultCallback<T> {
        void onSuccess(T result);
        void onFailure(ApiException e);
        void noNetCallback();
    }
}
