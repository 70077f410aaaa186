/*
 * Defines the three roles of the to-be-announced list screen. The view receives a loaded page or a
 * failure, the model returns an observable page of goods, and the presenter connects a model to a
 * view for a requested page number.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.entity.ToBeAnnouncedGoods;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface ToBeAnnouncedContract {
    interface View extends BaseView {
        void onSuccess(List<ToBeAnnouncedGoods> list);
        void onFailure();
    }

    interface Model extends BaseModel {
        Observable<List<ToBeAnnouncedGoods>> getToBeAnnouncedGoods(int page);
    }

    abstract class Presenter extends
            BasePresenter<ToBeAnnouncedContract.Model, ToBeAnnouncedContract.View> {
        /**
         * 获取即将揭晓
         */
        public abstract void getToBeAnnouncedGoods(int page);
    }

}
