/*
 * Presenter for the prize list: getPrizeList asks the model for one page, wraps the stream with
 * the view's bind() transformer and routes the result through a ResultSubscriber to one of three
 * view callbacks.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.Prize;

import java.util.List;

import javax.inject.Inject;

public class PrizePresenter extends PrizeContract.Presenter {
    @Inject
    public PrizePresenter(PrizeContract.View view,PrizeModel model){
        mView = view;
        mModel = model;
    }

    @Override
    public void getPrizeList(int page) {
        // compose(mView.bind()) is applied before subscribe, so the view's transformer wraps the
        // whole request.
        mModel.getPrizeList(page)
                .compose(mView.bind())
                .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<List<Prize>>() {
                    @Override
                    public void onSuccess(List<Prize> data) {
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
