/*
 * Asks the model for one page and relays the result to the view. The request is composed with the
 * view's bind transformer before subscribing.
 */
package com.renbera.app.ui.home;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.Share;

import java.util.List;

import javax.inject.Inject;

public class SharePresenter extends ShareContract.Presenter {

    @Inject
    public SharePresenter(ShareContract.View view, ShareModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getGoodsShare(int page) {
        mModel.getGoodsShare(page)
                .compose(mView.<List<Share>>bind())
                .subscribe(new ResultSubscriber<List<Share>>(mView, new ResultSubscriber.OnResultCallback<List<Share>>() {
                    @Override
                    public void onSuccess(List<Share> data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }

                    @Override
                    public void noNetCallback() {
                        mView.noNetworkCallback();
                    }
                }));
    }
}
