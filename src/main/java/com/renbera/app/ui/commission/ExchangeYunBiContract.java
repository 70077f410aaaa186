/*
 * Defines the three roles of the YunBi exchange. The Model returns an Observable of the result for
 * an amount and type. The Presenter's exchange() takes the same arguments. The View receives
 * onSuccess with the result or onFailure.
 */
package com.renbera.app.ui.commission;

import com.renbera.app.entity.YunBiExchange;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import rx.Observable;

public interface ExchangeYunBiContract {

    interface Model extends BaseModel {
        /**
         * The type is 2 for commission and 1 for points, as ExchangeYunBiActivity calls it. The
         * amount is passed as the text the user typed.
         */
        Observable<YunBiExchange> exchange(String money, int type);
    }

    interface View extends BaseView {
        void onSuccess(YunBiExchange data);

        void onFailure();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void exchange(String money, int type);

    }
}
