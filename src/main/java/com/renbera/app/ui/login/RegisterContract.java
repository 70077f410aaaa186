/*
 * Groups the three roles of the registration screen. The model issues the network calls as
 * Observables of Code, the view receives the send-code and register result callbacks, and the
 * abstract presenter ties a Model to a View through BasePresenter.
 */
package com.renbera.app.ui.login;

import com.renbera.app.entity.Code;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import rx.Observable;

public interface RegisterContract {

    interface Model extends BaseModel {
        Observable<Code> register(String mobile, String code, String newPassword, String repwd, String recommcode);
        Observable<Code> sendMsg(String mobile);

    }

    interface View extends BaseView {
        //发送验证消息失败
        void msgSendedFailure();
        //发送验证消息成功
        void msgSendedSuccess(Code code);
        //注册成功
        void registerSuccess(Code data);
    }

    abstract class Prestener extends BasePresenter<Model,View>{
        public abstract void register(String mobile, String code, String newPassword, String repwd, String recommcode);
        public abstract void sendMsg(String mobile);
    }
}
