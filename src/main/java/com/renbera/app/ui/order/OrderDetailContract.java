/*
 * Declares the order-detail triad. The presenter takes an order id, and the model returns one
 * OrderDetail as an rx Observable. The view gets either that object or a failure call with no
 * details.
 */
package com.renbera.app.ui.order;

import com.renbera.app.entity.OrderDetail;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import rx.Observable;

public interface OrderDetailContract {

    abstract class Presenter extends BasePresenter<Model, View>{
        public abstract void getOrderDetail(String orderId);
    }

    interface Model extends BaseModel {
        Observable<OrderDetail> getOrderDetail(String orderId);
    }

    interface View extends BaseView {
        void onFailure();

        void onSuccess(OrderDetail data);
    }
}
