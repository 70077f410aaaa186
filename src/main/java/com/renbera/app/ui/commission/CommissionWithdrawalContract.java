/*
 * Groups the three roles of the withdrawal feature. The view reports results, the presenter takes
 * the four form strings, and the model turns them into an Observable of the server's
 * CommissionWithdrawal reply.
 */
package com.renbera.app.ui.commission;

import com.renbera.app.entity.CommissionWithdrawal;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import rx.Observable;

public interface CommissionWithdrawalContract {
    interface View extends BaseView {

        void onSuccess(CommissionWithdrawal data);

        void onFailure();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * number carries the amount text as it was entered in the form.
         */
        public abstract void withdrawal(String number, String bank, String account, String fullName);

    }

    interface Model extends BaseModel {

        Observable<CommissionWithdrawal> withdrawal(String number, String bank, String account, String fullName);

    }
}
