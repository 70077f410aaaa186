/*
 * Validates the add or edit address form and hands valid input to the model, forwarding the
 * resulting Code to the view. Each method checks name, phone, zipcode and address in that order,
 * shows a toast for the first empty one and stops. Otherwise it subscribes to the model's
 * Observable, composed with the view's bind transformer and with RxUtils.showLoading for the view.
 */
package com.renbera.app.ui.address;

import android.text.TextUtils;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.Code;
import com.renbera.app.util.RxUtils;

import javax.inject.Inject;

public class AddressAddPresenter extends AddressAddContract.Presenter {

    @Inject
    public AddressAddPresenter(AddressAddContract.View view, AddressAddModel model) {
        // mView and mModel are inherited fields; the factory supplies both through this
        // constructor, so they are set before any method runs.
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void addAddress(String name, String phone, String addr, String zipcode) {
        // TextUtils.isEmpty treats null and an empty string alike, so either one shows the toast
        // and returns before any request is built.
        if (TextUtils.isEmpty(name)) {
            mView.showToast("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            mView.showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(zipcode)) {
            mView.showToast("邮政编码不能为空");
            return;
        }
        if (TextUtils.isEmpty(addr)) {
            mView.showToast("详细地址不能为空");
            return;
        }
        mModel.addAddress(name, phone, addr, zipcode)
                .compose(mView.<Code>bind())
                .compose(RxUtils.<Code>showLoading(mView))
                .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<Code>() {
                    @Override
                    public void onSuccess(Code data) {
                        // The Code from the model goes straight to the view's onSuccess with no
                        // further checks in this class.
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }

                    @Override
                    public void noNetCallback() {

                    }
                }));
    }

    /**
     * id is passed through without any emptiness check; only the four form fields are validated,
     * in the same order as in addAddress.
     */
    @Override
    public void modifyAddress(String id, String name, String phone, String addr, String zipcode) {
        if (TextUtils.isEmpty(name)) {
            mView.showToast("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            mView.showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(zipcode)) {
            mView.showToast("邮政编码不能为空");
            return;
        }
        if (TextUtils.isEmpty(addr)) {
            mView.showToast("详细地址不能为空");
            return;
        }
        mModel.modifyAddress(id, name, phone, addr, zipcode)
                .compose(mView.<Code>bind())
                .compose(RxUtils.<Code>showLoading(mView))
                .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<Code>() {
                    @Override
                    public void onSuccess(Code data) {
                        mView.onSuccess(data);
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
