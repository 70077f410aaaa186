/*
 * Contract between the three parts of the share screen: the view receives success or failure, the
 * model returns an Observable of the server's Code for a post, and the presenter takes the order
 * id, text and photo paths from the view and calls the model.
 */
package com.renbera.app.ui.order;

import com.renbera.app.entity.Code;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface ShareAddContract {
    interface View extends BaseView {
        void onFailure();
        void onSuccess(Code code);
    }

    interface Model extends BaseModel {
        Observable<Code> sharePic(String lid, String bodyText, List<String> picPath);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void sharePic(String lid, String bodyText, List<String> picPath);
    }
}
