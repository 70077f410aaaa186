/*
 * Defines the three roles behind the NewAnnouncedGoods list: a model that returns one page of
 * goods as an Observable, a view that receives the list or a failure, and a presenter that starts
 * a load for a page.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.entity.NewAnnouncedGoods;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface NewAnnouncedContract {

    interface Model extends BaseModel {
        Observable<List<NewAnnouncedGoods>> getNewAnnouncedGoods(int page);
    }

    interface View extends BaseView {
        void onSuccess(List<NewAnnouncedGoods> data);

        void onFailure();
    }

    abstract class Presenter extends BasePresenter<NewAnnouncedContract.Model, NewAnnouncedContract.View> {
        public abstract void getNewAnnouncedGoods(int page);
    }
}
