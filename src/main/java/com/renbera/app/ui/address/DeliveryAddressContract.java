/*
 * Groups the three roles of the address list screen: the Model issues delete and list requests as
 * Observables, the Presenter starts them, and the View receives the results. The Presenter holds a
 * Model and a View through BasePresenter, and its two methods mirror the Model's two requests.
 * Results reach the screen through the View callbacks for a delete success, a list success and a
 * list failure.
 */
package com.renbera.app.ui.address;

import com.renbera.app.data.model.Address;
import com.renbera.app.entity.Code;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface DeliveryAddressContract {

    interface Model extends BaseModel {
        /**
         *  删除地址
         * @param aid 地址id
         */
        Observable<Code> delAddress(String aid);

        /**
         * 地址列表
         */
        Observable<List<Address>> myAddress();
    }

    interface View extends BaseView{
        /**
         *  删除成功回调
         */
        void onDelSuccess(Code data);

        /**
         *  地址列表成功回调
         */
        void onSuccess(List<Address> data);

        /**
         *  地址列表失败回调
         */
        void onFailure();
    }

    abstract class Presenter extends BasePresenter<Model,View>{
        /**
         * 删除地址
         * @param aid 地址id
         */

        public abstract void delAddress(String aid);

        /**
         * 列出收货地址
         */
        public abstract void myAddress();
    }


}
