/*
 * Fetches one page of Indiana records through the model and hands the outcome to the view. The
 * model's observable is composed with the view's bind() before subscribing. ResultSubscriber then
 * sorts the result into success, API failure or no network, and calls the matching view method;
 * mView and mModel are inherited fields set by the constructor.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.IndianaRecord;

import java.util.List;

import javax.inject.Inject;

public class IndianaRecordPresenter extends IndianaRecordContract.Presenter {

    @Inject
    public IndianaRecordPresenter(IndianaRecordContract.View view, IndianaRecordModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getIndianaList(int page) {
        // The page number reaches the model unchanged, and the ApiException is dropped, because
        // the view's onFailure takes no arguments.
        mModel.getIndianaList(page).compose(mView.bind()).subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<List<IndianaRecord>>() {
            @Override
            public void onSuccess(List<IndianaRecord> data) {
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
