/*
 * Groups the View, Model and Presenter types used by the goods screen. The Model returns rx
 * Observables, the abstract Presenter is typed on this Model and View, and the View declares
 * success and failure callbacks.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.entity.Goods;
import com.renbera.app.entity.HomeGoodsItem;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface GoodsContract {

    interface View extends BaseView{

        void onFailure();


        void onGoodsSuccess(List<HomeGoodsItem> homeGoodsItemList);

        void onGoodsFailure();

        void onSuccess(Goods goods);
    }

    interface Model extends BaseModel{

        /**
         * Returns an Observable rather than a result, so nothing is produced until something
         * subscribes.
         */
        Observable<List<HomeGoodsItem>> goodsList(int page, int vid, int cid, int sort);


         Observable<Goods> getGoods(int vid);
    }


    /**
     * These methods take the same arguments as the Model's methods but return void, so a caller
     * learns the outcome only through the View's callbacks.
     */
    abstract class Presenter extends BasePresenter<Model,View>{

        public abstract void goodsList(int page, int vid, int cid, int sort);

        public abstract void getGoods(int vid);
    }
}
