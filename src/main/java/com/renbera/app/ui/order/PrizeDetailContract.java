/*
 * Ties the prize detail screen's three roles together. The model returns an Observable of the
 * detail for an order id, the presenter requests it, and the view receives either the detail or a
 * bare failure call.
 */
package com.renbera.app.ui.order;

import com.renbera.app.entity.PrizeDetail;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import rx.Observable;

public interface PrizeDetailContract {

    interface View extends BaseView {
        void onFailure();

        void onSuccess(PrizeDetail prizeDetail);
    }

    interface Model extends BaseModel {
        Observable<PrizeDetail> getPrizeDetail(String lid);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getPrizeDetail(String lid);
    }
}
