/*
 * Ties the log screen's three roles together. The presenter's getLogList asks the model for an
 * Observable of one page of Log entries, then reports the outcome to the view through onSuccess or
 * onFailure.
 */
package com.renbera.app.ui.log;

import com.renbera.app.entity.Log;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface LogContract {
    interface View extends BaseView {
        void onFailure();

        void onSuccess(List<Log> list);
    }

    interface Model extends BaseModel {
        Observable<List<Log>> getLogList(int category, int page);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getLogList(int category, int page);
    }
}
