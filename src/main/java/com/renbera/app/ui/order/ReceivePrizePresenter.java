/*
 * Presenter that claims a prize through ReceivePrizeModel and reports the outcome to the view. The
 * request is wrapped first by the view's bind() transformer and then by the loading transformer
 * from RxUtils. Its result passes through a ResultSubscriber to the view's onSuccess or onFailure.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.Code;
import com.renbera.app.util.RxUtils;

import javax.inject.Inject;

public class ReceivePrizePresenter extends ReceivePrizeContract.Presenter {

    @Inject
    public ReceivePrizePresenter(ReceivePrizeContract.View view, ReceivePrizeModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void receivePrize(String lid, String addressId, String remarks) {
        // The loading transformer is composed after bind, so it wraps the stream the view's
        // transformer has already wrapped.
        mModel.receivePrize(lid,addressId,remarks)
                .compose(mView.bind())
                .compose(RxUtils.<Code>showLoading(mView))
                .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<Code>() {
                    @Override
                    public void onSuccess(Code data) {
                        mView.onSuccess(data);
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
