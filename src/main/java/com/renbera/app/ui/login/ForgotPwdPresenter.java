/*
 * Validates the forgot-password and change-password forms, triggers the verification message, and
 * forwards results from ForgotPwdModel to the view. Both password methods check the phone, the
 * password, that the repeated password equals it, and the code, in that order. The first failure
 * shows a toast and returns, so no request is sent. A passing call composes mView.bind and
 * RxUtils.showLoading onto the model's observable. A ResultSubscriber then routes the outcome to
 * the matching view callback. mView and mModel are fields inherited from the contract's presenter
 * base.
 */
package com.renbera.app.ui.login;

import android.text.TextUtils;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.Code;
import com.renbera.app.entity.ModifyPassword;
import com.renbera.app.util.RxUtils;

import javax.inject.Inject;

public class ForgotPwdPresenter extends ForgotPwdContract.Presenter {

    @Inject
    public ForgotPwdPresenter(ForgotPwdContract.View view, ForgotPwdModel forgotPwdModel) {
        // Both fields must be set here, because every method below dereferences them.
        mView = view;
        mModel = forgotPwdModel;
    }

    @Override
    public void forgotPassword(String phone, String code, String password, String repass) {
        if (TextUtils.isEmpty(phone)) {
            mView.showToast("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            mView.showToast("请输入密码");
            return;
        }

        // Example: password "abc" with repass "abd" stops here. This check runs before the code
        // check, so a mismatch is reported even when the code is empty.
        if (!repass.equals(password)) {
            mView.showToast("新密码与确认密码不一致");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            mView.showToast("请输入验证码");
            return;
        }


        // Reached only once all four checks pass. On success the view gets passwordForgotSuccess
        // with the returned ModifyPassword.
        mModel.forgotPassword(phone, code, password, repass)
                .compose(mView.<ModifyPassword>bind())
                .compose(RxUtils.<ModifyPassword>showLoading(mView))
                .subscribe(new ResultSubscriber<ModifyPassword>(mView, new ResultSubscriber.OnResultCallback<ModifyPassword>() {
                    @Override
                    public void onSuccess(ModifyPassword data) {
                        mView.passwordForgotSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }

                    @Override
                    public void noNetCallback() {

                    }
                }));
    }

    @Override
    public void sendMsg(String phone) {
        // Unlike the two password methods, the phone is passed on without a local check. The view
        // hears msgSendedSuccess with the returned Code, or msgSendedFailure on the ApiException
        // path.
        mModel.sendMsg(phone)
                .compose(mView.<Code>bind())
                .compose(RxUtils.<Code>showLoading(mView))
                .subscribe(new ResultSubscriber<Code>(mView, new ResultSubscriber.OnResultCallback<Code>() {
                    @Override
                    public void onSuccess(Code code) {
                        mView.msgSendedSuccess(code);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.msgSendedFailure();
                    }

                    @Override
                    public void noNetCallback() {

                    }
                }));
    }

    /**
     * Runs the same four checks as forgotPassword, but the model signs this request with the
     * stored uid and token, so it depends on data saved at login.
     */
    @Override
    public void modifyPassword(String phone, String code, String password, String repass) {
        if (TextUtils.isEmpty(phone)) {
            mView.showToast("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            mView.showToast("请输入密码");
            return;
        }

        if (!repass.equals(password)) {
            mView.showToast("新密码与确认密码不一致");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            mView.showToast("请输入验证码");
            return;
        }


        mModel.modifyPassword(phone, code, password, repass)
                .compose(mView.<ModifyPassword>bind())
                .compose(RxUtils.<ModifyPassword>showLoading(mView))
                .subscribe(new ResultSubscriber<ModifyPassword>(mView, new ResultSubscriber.OnResultCallback<ModifyPassword>() {
                    @Override
                    public void onSuccess(ModifyPassword data) {
                        mView.passwordModifySuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }

                    @Override
                    public void noNetCallback() {

                    }
                }));
    }
}
