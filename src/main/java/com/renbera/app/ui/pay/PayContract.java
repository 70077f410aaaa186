/*
 * Groups the pay screen's three roles. The model turns an order number and method code into a
 * PayMethodResult stream, the presenter starts a payment, and the view receives either the result
 * or a failure.
 */
package com.renbera.app.ui.pay;

import com.renbera.app.entity.PayMethodResult;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import rx.Observable;

public interface PayContract {

    /**
     * Model层(主要用于网络请求和本地持久化)
     */
    interface Model extends BaseModel {

        /**
         * 支付
         *
         * @param orderNumber 订单号
         * @param payMethod   支付方式 1、账户 2、支付宝 3、微信
         */
        Observable<PayMethodResult> pay(String orderNumber, int payMethod);

    }

    /**
     * onSuccess receives the server's result for the chosen method, while onFailure carries no
     * detail about the error.
     */
    interface View extends BaseView {

        void onSuccess(PayMethodResult data);

        void onFailure();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void pay(String orderNumber, int payMethod);
    }
}
