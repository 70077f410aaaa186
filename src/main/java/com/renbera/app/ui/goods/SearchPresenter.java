/*
 * Runs a goods search for the view: empty keywords stop early with a toast, otherwise the model's
 * Observable passes through the view's bind() transformer and a ResultSubscriber reports success,
 * failure or no network back to the view.
 */
package com.renbera.app.ui.goods;

import android.text.TextUtils;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.HomeGoodsItem;

import java.util.List;

import javax.inject.Inject;

public class SearchPresenter extends SearchContract.Presenter{

    @Inject
    public SearchPresenter(SearchContract.View view, SearchModel searchModel) {
        mView = view;
        mModel = searchModel;
    }

    @Override
    public void goodsList(int page,String keys) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches the model, but a
        // whitespace-only keyword such as "  " still does.
        if(TextUtils.isEmpty(keys)){
            mView.showToast("请输入要搜索的商品");
            return;
        }
        mModel.goodsList(page, keys)
                .compose(mView.bind())
                .subscribe(new ResultSubscriber<List<HomeGoodsItem>>(mView, new ResultSubscriber.OnResultCallback<List<HomeGoodsItem>>() {
                    @Override
                    public void onSuccess(List<HomeGoodsItem> list) {
                        mView.onGoodsSuccess(list);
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
