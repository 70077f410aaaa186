/*
 * Checks the login form and runs the login request. An empty name or password shows a toast and
 * returns before the model is called. Otherwise the model's observable is bound to the view, given
 * the loading indicator, and subscribed with a ResultSubscriber that calls loginSuccess or
 * loginFailure.
 */
package com.renbera.app.ui.login;

import android.text.TextUtils;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.LoginResult;
import com.renbera.app.util.RxUtils;

import javax.inject.Inject;

public class LoginPresenter extends LoginContract.Presenter {

    @Inject
    public LoginPresenter(LoginContract.View view, LoginModel loginModel) {
        mView = view;
        mModel = loginModel;
    }

    @Override
    public void login(String name, String pass) {
        // The name is checked first, so when both fields are empty only the phone prompt is shown.
        if (TextUtils.isEmpty(name)) {
            mView.showToast("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(pass)) {
            mView.showToast("请输入密码");
            return;
        }

        mModel.login(name, pass)
                .compose(mView.<LoginResult>bind())
                .compose(RxUtils.<LoginResult>showLoading(mView))
                .subscribe(new ResultSubscriber<LoginResult>(mView, new ResultSubscriber.OnResultCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult user) {
                        mView.loginSuccess(user);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.loginFailure();
                    }

                    @Override
                    public void noNetCallback() {

                    }
                }));
    }
}
