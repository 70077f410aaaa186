/*
 * Connects the exchange view to its model. exchange obtains the request Observable from the model
 * and passes it through the transformer from mView.bind(). It then subscribes with a
 * ResultSubscriber, which forwards a successful YunBiExchange to mView.onSuccess and an
 * ApiException to mView.onFailure. mView and mModel are inherited fields that the injected
 * constructor sets.
 */
package com.renbera.app.ui.commission;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.YunBiExchange;

import javax.inject.Inject;

public class ExchangeYunBiPresenter extends ExchangeYunBiContract.Presenter {
    @Inject
    public ExchangeYunBiPresenter(ExchangeYunBiContract.View view, ExchangeYunBiModel model){
        this.mView=view;
        this.mModel=model;
    }

    @Override
    public void exchange(String number,int types) {
        // The request starts from this subscribe call, so every call to exchange sends a new
        // request with a fresh timestamp and sign.
        mModel.exchange(number,types)
                .compose(mView.<YunBiExchange>bind())
                .subscribe(new ResultSubscriber<YunBiExchange>(mView, new ResultSubscriber.OnResultCallback<YunBiExchange>() {
                    @Override
                    public void onSuccess(YunBiExchange data) {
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
