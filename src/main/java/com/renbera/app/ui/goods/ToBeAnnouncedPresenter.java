/*
 * Fetches one page from the model and routes the outcome back to the view. The observable is
 * composed with the view's bind transformer before subscribing. ResultSubscriber sorts the result
 * into three callbacks, and each one is forwarded to the matching view method.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.ToBeAnnouncedGoods;

import java.util.List;

import javax.inject.Inject;

public class ToBeAnnouncedPresenter extends ToBeAnnouncedContract.Presenter {

    @Inject
    public ToBeAnnouncedPresenter(ToBeAnnouncedContract.View view, ToBeAnnouncedModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getToBeAnnouncedGoods(int page) {
        mModel.getToBeAnnouncedGoods(page).compose(mView.bind())
                .subscribe(new ResultSubscriber<List<ToBeAnnouncedGoods>>(mView,
                        new ResultSubscriber.OnResultCallback<List<ToBeAnnouncedGoods>>() {
                            @Override
                            public void onSuccess(List<ToBeAnnouncedGoods> data) {
                                mView.onSuccess(data);
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                // The ApiException is dropped, so the view learns only that the
                                // request failed.
                                mView.onFailure();
                            }

                            @Override
                            public void noNetCallback() {
                                mView.noNetworkCallback();
                            }
                        }));
    }
}
