/*
 * Asks MyShareModel for one page of share posts and passes the result to the activity through
 * MyShareContract.View. The request is composed with mView.bind() before subscribing.
 * ResultSubscriber sorts the outcome into success, API failure or no network. The page counter
 * lives in the view, not here.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.GoodsShare;

import java.util.List;

import javax.inject.Inject;

public class MySharePresenter extends MyShareContract.Presenter {

    @Inject
    public MySharePresenter(MyShareContract.View view, MyShareModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getMyShare(int page) {
        mModel.getMyShare(page).compose(mView.bind()).subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<List<GoodsShare>>() {
            @Override
            public void onSuccess(List<GoodsShare> data) {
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
