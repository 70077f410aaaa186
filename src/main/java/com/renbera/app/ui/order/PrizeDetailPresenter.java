/*
 * Requests the prize detail from the model and relays the outcome to the view: a result goes to
 * onSuccess and an ApiException to onFailure. The stream is composed with the view's bind
 * transform before subscribing, and ResultSubscriber, which also receives the view, routes
 * outcomes to these callbacks.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.PrizeDetail;

import javax.inject.Inject;

public class PrizeDetailPresenter extends PrizeDetailContract.Presenter {
    @Inject
    public PrizeDetailPresenter(PrizeDetailContract.View view, PrizeDetailModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getPrizeDetail(String lid) {
        mModel.getPrizeDetail(lid).compose(mView.<PrizeDetail>bind()).subscribe(new ResultSubscriber<PrizeDetail>(mView, new ResultSubscriber.OnResultCallback<PrizeDetail>() {
            @Override
            public void onSuccess(PrizeDetail prizeDetail) {
                mView.onSuccess(prizeDetail);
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
