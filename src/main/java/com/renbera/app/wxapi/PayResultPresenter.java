/*
 * Connects the model's pay-result request to the view. It requests the result for an order number,
 * applies the view's bind and loading transformers, and routes each outcome to a view callback.
 */
package com.renbera.app.wxapi;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.Code;
import com.renbera.app.util.RxUtils;

import javax.inject.Inject;

public class PayResultPresenter extends PayResultContract.Presenter {

    @Inject
    public PayResultPresenter(PayResultContract.View view, PayResultModel model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void getPayResult(String order_number) {
        mModel.getPayResult(order_number).compose(mView.<Code>bind())
        .compose(RxUtils.<Code>showLoading(mView))
        .subscribe(new ResultSubscriber<Code>(mView, new ResultSubscriber.OnResultCallback<Code>() {
            @Override
            public void onSuccess(Code data) {
                mView.onSuccess(data);
            }

            @Override
            public void onFailure(ApiException e) {
                mView.onFailure();
            }

            // The no-network case goes to noNetworkCallback instead of onFailure, so the
            // activity's failure navigation does not run.
            @Override
            public void noNetCallback() {
                mView.noNetworkCallback();
            }
        }));
    }
}
