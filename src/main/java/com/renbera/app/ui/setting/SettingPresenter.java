/*
 * Runs the settings screen's version check and logout. Each method subscribes to the model's
 * Observable after routing it through the view's bind transformer and the RxUtils loading
 * transformer, and a ResultSubscriber's callback forwards success to the matching View.onSuccess
 * overload and an ApiException to View.onFailure.
 */
package com.renbera.app.ui.setting;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.Code;
import com.renbera.app.entity.Version;
import com.renbera.app.util.RxUtils;

import javax.inject.Inject;

public class SettingPresenter extends SettingContract.Presenter {

    @Inject
    public SettingPresenter(SettingContract.View view, SettingModel model){
        // mView and mModel are inherited from BasePresenter; both methods dereference them right
        // away, so they must be set here first.
        this.mView=view;
        this.mModel=model;
    }

    @Override
    public void updateVersion() {
        mModel.updateVersion()
                .compose(mView.bind())
                .compose(RxUtils.showLoading(mView))
                .subscribe(new ResultSubscriber<Version>(mView,new ResultSubscriber.OnResultCallback<Version>() {
                    @Override
                    public void onSuccess(Version version) {
                        mView.onSuccess(version);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // The exception itself is dropped; the view only learns that the request
                        // failed.
                        mView.onFailure();
                    }

                    @Override
                    public void noNetCallback() {

                    }
                }));
    }

    @Override
    void logout() {
        // Same chain as updateVersion, with Code results.
        mModel.logout()
                .compose(mView.bind())
                .compose(RxUtils.showLoading(mView))
                .subscribe(new ResultSubscriber<Code>(mView, new ResultSubscriber.OnResultCallback<Code>() {
                    @Override
                    public void onSuccess(Code code) {
                        mView.onSuccess(code);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }

                    @Override
                    public void noNetCallback() {

                    }
                }));
    }
}
