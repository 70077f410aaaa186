/*
 * Defines the three roles on the forgot-password screen. The Presenter receives raw form strings
 * from the view. It calls the Model, which returns RxJava Observables for the two password
 * operations and the code SMS, and reports results back through the View callbacks.
 */
package com.renbera.app.ui.login;

import com.renbera.app.entity.Code;
import com.renbera.app.entity.ModifyPassword;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

public interface ForgotPwdContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Takes the fields as typed; validation, including whether password and confirmPwd match,
         * belongs to the implementation.
         */
        public abstract void forgotPassword(String phone, String validateCode, String password, String confirmPwd);

        public abstract void modifyPassword(String phone, String validateCode, String password, String confirmPwd);

        public abstract void sendMsg(String phone);
    }

    interface View extends BaseView {

        void msgSendedSuccess(Code data);

        void msgSendedFailure();

        void passwordForgotSuccess(ModifyPassword data);

        void passwordModifySuccess(ModifyPassword data);
    }

    interface Model extends BaseModel {

        /**
         * Both password operations share this parameter list and result type and differ only in
         * which request is made.
         */
        rx.Observable<ModifyPassword> forgotPassword(String phone, String validateCode, String password, String confirmPwd);

        rx.Observable<ModifyPassword> modifyPassword(String phone, String validateCode, String password, String confirmPwd);

        rx.Observable<Code> sendMsg(String phone);
    }
}
