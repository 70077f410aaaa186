/*
 * Runs a charge through the model and reports the outcome to the view. The order Observable is
 * composed with the view's bind transformer and then with RxUtils.showLoading for the same view. A
 * ResultSubscriber then routes a result to onSuccess and an ApiException to onFailure.
 */
package com.renbera.app.ui.charge;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.OrderResult;
import com.renbera.app.util.RxUtils;

import javax.inject.Inject;

public class ChargePresenter extends ChargeContract.Presenter {

    /**
     * The view and model come in through the constructor and are stored in the mView and mModel
     * fields this class inherits, since it declares no fields of its own.
     */
    @Inject
    public ChargePresenter(ChargeContract.View mView, ChargeModel mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void charge(String price) {
        mModel.charge(price).compose(mView.<OrderResult>bind())
                .compose(RxUtils.<OrderResult>showLoading(mView))
                .subscribe(new ResultSubscriber<OrderResult>(mView,new ResultSubscriber.OnResultCallback<OrderResult>() {
                    @Override
                    public void onSuccess(OrderResult result) {
                        mView.onSuccess(result);
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                        mView.onFailure();
                    }

                    @Override
                    public void noNetCallback() {

                    }
                }));
    }
}
