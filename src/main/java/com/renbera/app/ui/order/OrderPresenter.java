/*
 * Bridges the model and the view: getOrderList subscribes to the model's order request and routes
 * each outcome to one view method, orders to onSuccess, an API error to onFailure and no network
 * to noNetworkCallback.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.Order;

import java.util.List;

import javax.inject.Inject;

public class OrderPresenter extends OrderContract.Presenter {
    @Inject
    public OrderPresenter(OrderContract.View view, OrderModel model){
        mView=view;
        mModel=model;
    }

    @Override
    public void getOrderList(int category, int page) {
        mModel.getOrderList(category,page)
                .compose(mView.bind())
                .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<List<Order>>() {
                    @Override
                    public void onSuccess(List<Order> orders) {
                        mView.onSuccess(orders);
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
