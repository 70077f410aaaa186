/*
 * Drives the order-preview screen: each method asks the model for an observable, lets the view
 * wrap it through mView.bind(), and routes the outcome through a ResultSubscriber back to the
 * view. availableCoupon fetches the coupons usable for an amount, and payOrder submits the goods
 * list together with a chosen coupon id. mView and mModel are inherited fields set once in the
 * constructor, so both must already be in place before either request is made.
 */
package com.renbera.app.ui.car;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.Coupon;
import com.renbera.app.entity.GoodsOrder;
import com.renbera.app.entity.PayOrderResult;

import java.util.List;

import javax.inject.Inject;

/**
 * 订单预览
 */
public class OrderPreviewPresenter extends OrderPreviewContract.Presenter {

    /**
     * Injectable constructor: the dependency graph supplies the view and model, and this is the
     * only place in this class where the inherited mView and mModel are assigned.
     */
    @Inject
    public OrderPreviewPresenter(OrderPreviewContract.View view,
                                 OrderPreviewModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void availableCoupon(String money) {
        // compose(mView.bind()) is applied before subscribe so the request runs inside the view's
        // own transformer. A success hands the coupon list to the view, and API errors and a
        // missing network go to separate view callbacks.
        mModel.availableCoupon(money)
                .compose(mView.bind())
                .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<List<Coupon>>() {
                    @Override
                    public void onSuccess(List<Coupon> couponList) {
                        mView.onSuccess(couponList);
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

    /**
     * 提交预览订单
     *
     * @param goodsList 商品集合
     * @param cid       优惠券id
     */
    @Override
    public void payOrder(List<GoodsOrder> goodsList, int cid) {
        // Uses the same pipeline as availableCoupon, but the result is a PayOrderResult passed to
        // the view's onSuccess overload. The ApiException is not forwarded, so the view gets no
        // error detail on failure.
        mModel.payOrder(goodsList, cid)
                .compose(mView.bind())
                .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<PayOrderResult>() {
                    @Override
                    public void onSuccess(PayOrderResult payOrderResult) {
                        mView.onSuccess(payOrderResult);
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
