/*
 * Presenter for NewAnnouncedGoods that asks the model for a page and binds the Observable to the
 * view through bind. It routes the three ResultSubscriber outcomes to the view's success, failure
 * and no-network callbacks. The view and model are set in the constructor on the fields inherited
 * from the base presenter.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.data.api.ApiException;
import com.renbera.app.data.api.ResultSubscriber;
import com.renbera.app.entity.NewAnnouncedGoods;

import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 最新揭晓logic控制类
 */
public class NewAnnouncedPresenter extends NewAnnouncedContract.Presenter {

    @Inject
    public NewAnnouncedPresenter(NewAnnouncedContract.View view, NewAnnouncedModel model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void getNewAnnouncedGoods(int page) {
        mModel.getNewAnnouncedGoods(page)
                .compose(mView.<List<NewAnnouncedGoods>>bind())
                .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<List<NewAnnouncedGoods>>() {
                    @Override
                    public void onSuccess(List<NewAnnouncedGoods> data) {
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
