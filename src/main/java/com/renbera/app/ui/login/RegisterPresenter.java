/*
 * Validates the registration form and drives the model's requests. Both operations bind the
 * Observable to the view through mView.bind, show loading through RxUtils.showLoading, and
 * subscribe with a ResultSubscriber whose callback passes success to the view. For send-code,
 * failures are reported through msgSendedFailure; register's failure and no-network callbacks do
 * nothing here.
 */
package com.renbera.app.ui.login;

import android.text.TextUtils;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.Code;
import com.renbera.app.util.RxUtils;

import javax.inject.Inject;

public class RegisterPresenter extends RegisterContract.Prestener {

    @Inject
    public RegisterPresenter(RegisterContract.View view, RegisterModel model) {
        super();
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void register(String mobile, String code, String newPassword, String repwd, String recommcode) {
        // Checks run in a fixed order and stop at the first one that fails, so only one toast
        // appears: phone, then password, then match, then code. For example, an empty phone and an
        // empty code report only the phone.
        if (TextUtils.isEmpty(mobile)) {
            mView.showToast("请输入手机号");
        } else if(TextUtils.isEmpty(newPassword))
        {
            mView.showToast("请输入密码");
        }else if(!repwd.equals(newPassword))
        {
            mView.showToast("新密码与确认密码不一致");
        }else if(TextUtils.isEmpty(code))
        {
            mView.showToast("请输入验证码");
        } else {
            // Reached only when every check passes. Lifecycle binding is applied before the
            // loading transformer.
            mModel.register(mobile,code,newPassword,repwd,recommcode)
                          .compose(mView.<Code>bind())
                .compose(RxUtils.<Code>showLoading(mView))
                .subscribe(new ResultSubscriber<Code>(mView, new ResultSubscriber.OnResultCallback<Code>() {
                    @Override
                    public void onSuccess(Code data) {
                        mView.registerSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException apiException) {

                    }

                    @Override
                    public void noNetCallback() {

                    }
                }));

        }
    }

    @Override
    public void sendMsg(String mobile) {
        // No local validation here; the activity checks the phone field before calling.
        mModel.sendMsg(mobile)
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
}
