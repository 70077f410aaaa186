/*
 * Fetches the computation detail for an order id and forwards the outcome to the view. The model's
 * observable is bound to the view lifecycle with compose(mView.bind()). A ResultSubscriber then
 * maps the success, API error and no-network cases onto the view's onSuccess, onFailure and
 * noNetworkCallback.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.ComputationDetail;

import javax.inject.Inject;

public class ComputationDetailPresenter extends ComputationDetailContract.Presenter {

    @Inject
    public ComputationDetailPresenter(ComputationDetailContract.View view, ComputationDetailModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getComputationDetail(String id) {
        mModel.getComputationDetail(id)
                .compose(mView.bind())
                .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<ComputationDetail>() {
                    @Override
                    public void onSuccess(ComputationDetail data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // The ApiException is dropped, so the view gets no error detail.
                        mView.onFailure();
                    }

                    @Override
                    public void noNetCallback() {
                        mView.noNetworkCallback();
                    }
                }));
    }
}
