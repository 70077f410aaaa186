/*
 * Groups the model, view and presenter roles for claiming a prize: the presenter takes an order
 * id, an address id and a remark, the model turns them into an Observable of Code, and the view is
 * told of success with that Code or of failure without detail.
 */
package com.renbera.app.ui.order;

import com.renbera.app.entity.Code;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import rx.Observable;

public interface ReceivePrizeContract {
    interface Model extends BaseModel {
        Observable<Code> receivePrize(String lid, String addressId, String remarks);
    }

    interface View extends BaseView {
        void onSuccess(Code data);
        void onFailure();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void receivePrize(String lid, String addressId, String remarks);
    }
}
