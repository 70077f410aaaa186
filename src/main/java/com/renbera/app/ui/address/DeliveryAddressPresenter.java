/*
 * Starts the address requests on the model and forwards their results to the view. Each request is
 * composed with the view's bind transformer and subscribed through a ResultSubscriber that reports
 * success, API failure or no network to a callback object. Deletes also pass through
 * RxUtils.showLoading with the view. List loads skip it and rely on the activity's own EmptyLayout
 * loading state.
 */
package com.renbera.app.ui.address;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.data.model.Address;
import com.renbera.app.entity.Code;
import com.renbera.app.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class DeliveryAddressPresenter extends DeliveryAddressContract.Presenter{

    @Inject
    public DeliveryAddressPresenter(DeliveryAddressContract.View view,DeliveryAddressModel model){
        // mView and mModel are the fields inherited from BasePresenter; both must be set here
        // because the request methods use them directly.
        mView = view;
        mModel = model;
    }

    @Override
    public void delAddress(String aid) {
        mModel.delAddress(aid).compose(mView.<Code>bind())
                .compose(RxUtils.showLoading(mView))
                .subscribe(new ResultSubscriber<Code>(mView, new ResultSubscriber.OnResultCallback<Code>() {
                    @Override
                    public void onSuccess(Code data) {
                        mView.onDelSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }

                    @Override
                    public void noNetCallback() {

                    }
                }));
    }

    @Override
    public void myAddress() {
        // Each list result goes to onSuccess, onFailure or noNetworkCallback on the view, which
        // the activity turns into content, an error state or a retry prompt.
        mModel.myAddress().compose(mView.<List<Address>>bind())
                .subscribe(new ResultSubscriber<List<Address>>(mView, new ResultSubscriber.OnResultCallback<List<Address>>() {
                    @Override
                    public void onSuccess(List<Address> data) {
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
