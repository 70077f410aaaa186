/*
 * Groups the roles of the pay-result screen: the model turns an order number into an Observable of
 * Code, the presenter drives that request, and the view gets onSuccess with the Code or a bare
 * onFailure.
 */
package com.renbera.app.wxapi;

import com.renbera.app.entity.Code;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import rx.Observable;

public interface PayResultContract {
    interface View extends BaseView{
        void onSuccess(Code result);
        void onFailure();
    }

    interface Model extends BaseModel{
        Observable<Code>getPayResult(String order_number);
    }

    abstract static class Presenter extends BasePresenter<Model,View>{
        public abstract void getPayResult(String order_number);
    }


}
