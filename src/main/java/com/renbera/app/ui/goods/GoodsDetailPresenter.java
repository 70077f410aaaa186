/*
 * Presenter for the goods detail screen: each method asks GoodsDetailModel for an Observable,
 * passes it through the view's bind() transformer and subscribes with a ResultSubscriber whose
 * callbacks forward the outcome to matching view methods. The view and model are set once in the
 * constructor and shared by both requests, which report to separate view callbacks so the record
 * list and the detail can be told apart.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.GoodsDetailRecord;
import com.renbera.app.entity.GoodsIndianaRecord;

import java.util.List;

import javax.inject.Inject;

public class GoodsDetailPresenter extends GoodsDetailContract.Presenter {

    @Inject
    public GoodsDetailPresenter(GoodsDetailContract.View view, GoodsDetailModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getGoodsIndianaRecord(String id, int page) {
        // Loads one page of records for the goods id; success hands the list to mView.onSuccess
        // and an API error becomes mView.onFailure.
        mModel.getGoodsIndianaRecord(id, page)
                .compose(mView.<List<GoodsIndianaRecord>>bind())
                .subscribe(new ResultSubscriber<List<GoodsIndianaRecord>>(mView, new ResultSubscriber.OnResultCallback<List<GoodsIndianaRecord>>() {
                    @Override
                    public void onSuccess(List<GoodsIndianaRecord> data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }

                    // With no network this request leaves the view as it is, unlike
                    // getGoodsDetailRecord, which reports noNetworkCallback.
                    @Override
                    public void noNetCallback() {
                    }
                }));
    }

    @Override
    public void getGoodsDetailRecord(final String id) {
        // Unlike the record list, the detail request passes the no-network case on to the view.
        mModel.getGoodsDetailRecord(id).compose(mView.<GoodsDetailRecord>bind())
                .subscribe(new ResultSubscriber<GoodsDetailRecord>(mView, new ResultSubscriber.OnResultCallback<GoodsDetailRecord>() {
                    @Override
                    public void onSuccess(GoodsDetailRecord data) {
                        mView.onGoodsDetailSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onGoodsDetailFailure();
                    }

                    @Override
                    public void noNetCallback() {
                        mView.noNetworkCallback();
                    }
                }));
    }
}
