/*
 * Presenter for the goods category screen: each call fetches from GoodsModel, passes the stream
 * through the view's bind() transformer and subscribes with a ResultSubscriber whose callbacks
 * call the matching view methods. getGoods reports the combined categories and first page,
 * goodsList reports a single page, and both forward the no-network case.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.Goods;
import com.renbera.app.entity.HomeGoodsItem;

import java.util.List;

import javax.inject.Inject;

/**
 * 分类Presenter
 */

public class GoodsPresenter extends GoodsContract.Presenter {

    @Inject
    public GoodsPresenter(GoodsContract.View view, GoodsModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getGoods(int vid) {
        // Results here go to onSuccess and onFailure, while goodsList uses onGoodsSuccess and
        // onGoodsFailure, so the view can tell the combined load from a single page.
        mModel.getGoods(vid).compose(mView.<Goods>bind())
                .subscribe(new ResultSubscriber<Goods>(mView, new ResultSubscriber.OnResultCallback<Goods>() {
                    @Override
                    public void onSuccess(Goods data) {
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

    @Override
    public void goodsList(int page, int vid, int cid, int sort) {
        // Arguments reach the model in the same order: page, vid, cid, sort.
        mModel.goodsList(page, vid, cid, sort).compose(mView.<List<HomeGoodsItem>>bind())
                .subscribe(new ResultSubscriber<List<HomeGoodsItem>>(mView, new ResultSubscriber.OnResultCallback<List<HomeGoodsItem>>() {
                    @Override
                    public void onSuccess(List<HomeGoodsItem> data) {
                        mView.onGoodsSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onGoodsFailure();
                    }

                    @Override
                    public void noNetCallback() {
                        mView.noNetworkCallback();
                    }
                }));
    }
}
