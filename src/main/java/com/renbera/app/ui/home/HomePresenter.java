/*
 * Drives the home screen by subscribing to the model's observables and passing each outcome to the
 * matching view callback. Both methods follow one pattern: compose with the view's bind
 * transformer, then subscribe a ResultSubscriber whose three callbacks map success, ApiException
 * failure and no-network to view methods.
 */
package com.renbera.app.ui.home;

import com.renbera.app.data.MultipleHomeItem;
import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.HomeGoodsItem;

import java.util.List;

import javax.inject.Inject;

public class HomePresenter extends HomeContract.Presenter {

    @Inject
    public HomePresenter(HomeContract.View view, HomeModel model) {
        // The view and model come from the constructor, so they are set before any request method
        // can run.
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void getGoodsList(int page, int vid, int cid, int sort) {
        // Each call starts a new subscription; calling again while one is running does not cancel
        // or merge the earlier request.
        mModel.getGoodsList(page, vid, cid, sort)
                .compose(mView.<List<HomeGoodsItem>>bind())
                .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<List<HomeGoodsItem>>() {

                    @Override
                    public void onSuccess(List<HomeGoodsItem> data) {
                        mView.onGoodsSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onGoodsFailure();
                    }

                    @Override
                    public void noNetCallback() {
                        mView.noNetworkCallback();
                    }
                }));
    }

    @Override
    public void homeIndex() {
        mModel.homeIndex().compose(mView.<MultipleHomeItem>bind()).subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<MultipleHomeItem>() {

            @Override
            public void onSuccess(MultipleHomeItem data) {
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
