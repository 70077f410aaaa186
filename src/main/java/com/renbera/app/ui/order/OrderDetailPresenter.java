/*
 * Connects OrderDetailContract's model and view. getOrderDetail subscribes to the model's
 * Observable after composing it with the view's bind transformer. ResultSubscriber then routes
 * each outcome to one of three view calls: data goes to onSuccess, an ApiException to onFailure,
 * and a no-network case to noNetworkCallback.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.OrderDetail;

import javax.inject.Inject;

public class OrderDetailPresenter extends OrderDetailContract.Presenter {

    @Inject
    public OrderDetailPresenter(OrderDetailContract.View view, OrderDetailModel orderDetailModel) {
        // mView and mModel are fields inherited from BasePresenter, and the constructor is where
        // they are set.
        mView =view;
        mModel =orderDetailModel;
    }

    @Override
    public void getOrderDetail(String orderId) {

        mModel.getOrderDetail(orderId).compose(mView.bind())
                .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<OrderDetail>() {
                    @Override
                    public void onSuccess(OrderDetail data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // The exception is dropped, and the view only learns that the request
                        // failed.
                        mView.onFailure();
                    }

                    @Override
                    public void noNetCallback() {
                        mView.noNetworkCallback();
                    }
                }));

    }

}
