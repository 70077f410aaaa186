/*
 * Declares the three roles of the login screen: the view reports the outcome, the model turns
 * credentials into an Observable of LoginResult, and the presenter connects the two.
 */
package com.renbera.app.ui.login;

import com.renbera.app.entity.LoginResult;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import rx.Observable;

public interface LoginContract {
    interface View extends BaseView {
        void loginSuccess(LoginResult user);

        /**
         * Called without details; the ApiException stays with the presenter.
         */
        void loginFailure();
    }

    interface Model extends BaseModel {
        Observable<LoginResult> login(String userName, String password);
    }

    abstract class Presenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

        public abstract void login(String userName, String password);
    }
}
