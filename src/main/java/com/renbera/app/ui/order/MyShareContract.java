/*
 * Groups the View, Model and Presenter types of the share list screen.
 */
package com.renbera.app.ui.order;

import com.renbera.app.entity.GoodsShare;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface MyShareContract {

    interface View extends BaseView {

        /**
         * Receives one page of posts; an empty list means that page has no rows.
         */
        void onSuccess(List<GoodsShare> goodsShares);

        void onFailure();

    }

    interface Model extends BaseModel {

        Observable<List<GoodsShare>> getMyShare(int page);

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getMyShare(int page);

    }

}
