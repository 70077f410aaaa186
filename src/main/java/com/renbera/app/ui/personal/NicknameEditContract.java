/*
 * Groups the view, model and presenter roles of the nickname edit screen. The presenter calls the
 * model's modifyNickname, and its Observable result is reported back through the view's onSuccess
 * or onFailure.
 */
package com.renbera.app.ui.personal;

import com.renbera.app.entity.Code;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import rx.Observable;

public interface NicknameEditContract {
    interface View extends BaseView {
        void onSuccess(Code code);
        void onFailure();
    }

    interface Model extends BaseModel {
        Observable<Code> modifyNickname(String nickname);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void modifyNickname(String nickname);
    }
}
