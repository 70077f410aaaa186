/*
 * Groups the three roles of the charge screen. The Model turns a price string into an Observable
 * of OrderResult, and the Presenter's charge drives it. The View receives either success with the
 * OrderResult or a bare failure with no details.
 */
package com.renbera.app.ui.charge;

import com.renbera.app.entity.OrderResult;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import rx.Observable;

public interface ChargeContract {

    interface Model extends BaseModel{
        Observable<OrderResult> charge(String price);
    }

    interface View extends BaseView{
        void onFailure();
        void onSuccess(OrderResult result);
    }

    abstract class Presenter extends BasePresenter<Model,View>{
        public abstract void charge(String price);
    }

}
