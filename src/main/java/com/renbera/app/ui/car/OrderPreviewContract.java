/*
 * Ties together the order preview screen, presenter and data layer. The presenter fetches coupons
 * for an amount and submits orders. It reports back through two onSuccess overloads that differ by
 * argument type: one takes a coupon list, the other a payment result.
 */
package com.renbera.app.ui.car;

import com.renbera.app.entity.Coupon;
import com.renbera.app.entity.GoodsOrder;
import com.renbera.app.entity.PayOrderResult;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface OrderPreviewContract {

    interface View extends BaseView {

        void onFailure();

        void onSuccess(List<Coupon> couponList);

        void onSuccess(PayOrderResult result);
    }

    interface Model extends BaseModel {
        Observable<List<Coupon>> availableCoupon(String money);

        Observable<PayOrderResult> payOrder(List<GoodsOrder> goodsOrders, int cid);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void availableCoupon(String money);

        public abstract void payOrder(List<GoodsOrder> goodsOrders, int cid);
    }

}
