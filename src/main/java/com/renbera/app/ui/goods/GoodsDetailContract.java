/*
 * Defines the three roles of the goods detail screen. The model returns Observables for the
 * combined detail and for one page of GoodsIndianaRecord entries, the presenter offers the same
 * two loads by id and page, and the view receives a success or failure callback for each.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.entity.GoodsDetailRecord;
import com.renbera.app.entity.GoodsIndianaRecord;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface GoodsDetailContract {

    interface Model extends BaseModel {
        Observable<GoodsDetailRecord> getGoodsDetailRecord(String id);

        Observable<List<GoodsIndianaRecord>> getGoodsIndianaRecord(String id, int page);
    }

    interface View extends BaseView {
        void onGoodsDetailSuccess(GoodsDetailRecord goodsDetailRecord);

        void onGoodsDetailFailure();

        void onSuccess(List<GoodsIndianaRecord> list);

        void onFailure();

    }


    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getGoodsDetailRecord(String id);

        public abstract void getGoodsIndianaRecord(String id,int page);
    }
}
