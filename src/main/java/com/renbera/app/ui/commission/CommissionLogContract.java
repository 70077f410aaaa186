/*
 * Ties the three roles of the commission log screen together. The Model returns an Observable for
 * one page, the View receives either the list or a bare failure, and the Presenter fetches a page
 * and passes the outcome to the View.
 */
package com.renbera.app.ui.commission;

import com.renbera.app.entity.CommissionWithdrawalLog;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface CommissionLogContract {

    interface Model extends BaseModel {
        /**
         * Pages are one-based, as the activity passes them.
         */
        Observable<List<CommissionWithdrawalLog>> getCommissionLog(int page);
    }

    interface View extends BaseView {

        void onFailure();

        void onSuccess(List<CommissionWithdrawalLog> list);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getCommissionLog(int page);
    }
}
