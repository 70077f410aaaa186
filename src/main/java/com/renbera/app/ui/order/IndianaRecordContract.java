/*
 * Defines how the record list's view, model and presenter work together. The presenter asks the
 * model for one page as an Observable, then reports to the view with onSuccess or onFailure.
 */
package com.renbera.app.ui.order;

import com.renbera.app.entity.IndianaRecord;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

/**
 * 云购记录
 */

public interface IndianaRecordContract {
    interface View extends BaseView {
        void onSuccess(List<IndianaRecord> indianaRecords);
        void onFailure();
    }

    interface Model extends BaseModel {
        Observable<List<IndianaRecord>> getIndianaList(int page);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * The page number is 1-based, the same counter that IndianaRecordActivity keeps.
         */
        public abstract void getIndianaList(int page);
    }

}
