/*
 * Declares the order-list triad. The presenter asks for one page of orders in a category, and the
 * model returns that page as an rx Observable. The view then gets either the list or a failure
 * call with no details.
 */
package com.renbera.app.ui.order;

import com.renbera.app.entity.Order;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface OrderContract {

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * category and page go to the model unchanged.
         */
        public abstract void getOrderList(int category, int page);
    }

    interface Model extends BaseModel {
        /**
         * The whole page arrives as a single List emission, not one Order at a time.
         */
        Observable<List<Order>> getOrderList( int category, int page);
    }

    interface View extends BaseView {
        void onFailure();

        void onSuccess(List<Order> orderList);

    }

}
