/*
 * Groups the home screen's view callbacks, the model's observable data sources and the abstract
 * presenter that links a Model to a View through BasePresenter.
 */
package com.renbera.app.ui.home;

import com.renbera.app.data.MultipleHomeItem;
import com.renbera.app.entity.HomeGoodsItem;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface HomeContract {

    interface View extends BaseView {

        /**
         * Called with the combined index-and-goods result; onGoodsSuccess and onGoodsFailure cover
         * the separate goods list request.
         */
        void onSuccess(MultipleHomeItem data);

        void onFailure();

        void onGoodsSuccess(List<HomeGoodsItem> data);

        void onGoodsFailure();
    }

    interface Model extends BaseModel {
        Observable<List<HomeGoodsItem>> getGoodsList(int page, int vid, int cid, int sort);

        Observable<MultipleHomeItem> homeIndex();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

       public abstract void getGoodsList(int page, int vid, int cid, int sort);

       public abstract void homeIndex();
    }


}
