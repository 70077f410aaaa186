/*
 * Groups the model, view and presenter contracts for adding or editing an address. The presenter's
 * addAddress and modifyAddress mirror the model's methods, which return Observables of Code. The
 * view is then told onSuccess with that Code or onFailure. modifyAddress takes the address id
 * first, and the address argument is the combined "area@detail" string that AddressAddActivity
 * builds.
 */
package com.renbera.app.ui.address;

import com.renbera.app.entity.Code;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import rx.Observable;

public interface AddressAddContract {

    interface Model extends BaseModel {

        Observable<Code> addAddress(String fullname, String phone, String address, String zipcode);

        Observable<Code> modifyAddress(String id, String fullname, String phone, String address, String zipcode);
    }

    interface View extends BaseView {
        void onFailure();

        void onSuccess(Code code);
    }

    abstract class Presenter extends BasePresenter<Model, AddressAddContract.View> {

        public abstract void addAddress(String fullname, String phone, String address, String zipcode);

        public abstract void modifyAddress(String id, String fullname, String phone, String address, String zipcode);
    }

}
