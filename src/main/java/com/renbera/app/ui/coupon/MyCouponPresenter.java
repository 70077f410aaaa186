/*
 * Loads one page of coupons through the injected model and passes each outcome to the view.
 * couponList binds the model's observable to the view lifecycle with compose(mView.bind()), then
 * subscribes a ResultSubscriber that maps success, API error and no-network onto the view
 * callbacks.
 */
package com.renbera.app.ui.coupon;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.Coupon;

import java.util.List;

import javax.inject.Inject;

public class MyCouponPresenter extends MyCouponContract.Presenter{

    @Inject
    public MyCouponPresenter( MyCouponContract.View view,MyCouponModel model){
        mView = view;
        mModel = model;
    }

    @Override
    public void couponList(int page) {
        // The ApiException in onFailure is dropped, so the view learns only that the request
        // failed.
        mModel.couponList(page).compose(mView.bind()).subscribe(new ResultSubscriber<List<Coupon>>(mView, new ResultSubscriber.OnResultCallback<List<Coupon>>() {
            @Override
            public void onSuccess(List<Coupon> data) {
                mView.onSuccess(data);
            }

            @Override
            public void onFailure(final ApiException e) {
                mView.onFailure();
            }

            @Override
            public void noNetCallback() {
                mView.noNetworkCallback();
            }
        }));
    }
}
