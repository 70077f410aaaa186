/*
 * Groups the coupon screen's three roles. Model returns an Observable of one page of coupons;
 * Presenter takes a page number and drives the Model. View receives either the list or a failure
 * signal that carries no error detail.
 */
package com.renbera.app.ui.coupon;

import com.renbera.app.entity.Coupon;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface MyCouponContract {
    interface View extends BaseView {

        void onSuccess(List<Coupon> list);

        void onFailure();
    }
    interface Model extends BaseModel{
        /**
         * The page number is passed straight to the request; MyCouponActivity starts counting at
         * 1.
         */
        Observable<List<Coupon>> couponList(int page);
    }
    abstract class Presenter extends BasePresenter<Model,View>{
        public abstract void couponList(int page);
    }
}
