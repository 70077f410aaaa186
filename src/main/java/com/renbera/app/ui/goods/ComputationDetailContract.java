package com.renbera.app.ui.goods;

import com.renbera.app.entity.ComputationDetail;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import rx.Observable;

/**
 * Ties view, model and presenter for the computation detail screen. The presenter's mModel and
 * mView have these nested types.
 */
public interface ComputationDetailContract {

    interface View extends BaseView {

        void onFailure();

        void onSuccess(ComputationDetail data);
    }

    interface Model extends BaseModel {

        Observable<ComputationDetail> getComputationDetail(String id);

    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getComputationDetail(String id);
    }
}
