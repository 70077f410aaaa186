/*
 * Connects the model's log request to the view. getLogList subscribes to the model's Observable,
 * composed with the view's bind transformer, and routes the ResultSubscriber callbacks to the
 * view's onSuccess, onFailure and noNetworkCallback.
 */
package com.renbera.app.ui.log;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.Log;

import java.util.List;

import javax.inject.Inject;

public class LogPresenter extends LogContract.Presenter {



    @Inject
    public LogPresenter(LogContract.View view, LogModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getLogList(int category, int page) {
        // Each call starts a new subscription. The page number is not kept here, so the view must
        // track it for its callbacks.
        mModel.getLogList(category, page).compose(mView.<List<Log>>bind())
                .subscribe(new ResultSubscriber<List<Log>>(mView, new ResultSubscriber.OnResultCallback<List<Log>>() {
                    @Override
                    public void onSuccess(List<Log> data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // The ApiException is dropped; the view only learns that the request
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
