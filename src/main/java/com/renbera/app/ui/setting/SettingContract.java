/*
 * MVP contract for the settings screen: the Model returns Observables for the version check and
 * logout, the Presenter drives them, and the View gets the result or a failure.
 */
package com.renbera.app.ui.setting;

import com.renbera.app.entity.Code;
import com.renbera.app.entity.Version;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import rx.Observable;

public interface SettingContract {

    interface View extends BaseView {

        void onSuccess(Version version);

        void onSuccess(Code code);

        void onFailure();
    }

    interface Model extends BaseModel {

        Observable<Version> updateVersion();

        Observable<Code> logout();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void updateVersion();

        /**
         * Package-private, so only code in this package can start a logout.
         */
        abstract void logout();
    }
}
