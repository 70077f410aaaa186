/*
 * Fetches one page of the commission log and passes the outcome to the view. The model's
 * Observable is composed with the view's bind transformer and subscribed with a ResultSubscriber.
 * That subscriber's three callbacks forward a list, a failure or a lost connection to the matching
 * view method. The page number is not passed back, so the view relies on its own page field.
 */
package com.renbera.app.ui.commission;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.CommissionWithdrawalLog;

import java.util.List;

import javax.inject.Inject;

public class CommissionLogPresenter extends CommissionLogContract.Presenter {

    @Inject
    public CommissionLogPresenter(CommissionLogContract.View view, CommissionLogModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getCommissionLog(int page) {


        mModel.getCommissionLog(page)
                .compose(mView.<List<CommissionWithdrawalLog>>bind())
                .subscribe(new ResultSubscriber<List<CommissionWithdrawalLog>>(mView, new ResultSubscriber.OnResultCallback<List<CommissionWithdrawalLog>>() {
                    @Override
                    public void onSuccess(List<CommissionWithdrawalLog> data) {

                        // The list goes to the view unchanged, and an empty list is handled there.
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {

                        // The ApiException is dropped. The view is told only that the request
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
