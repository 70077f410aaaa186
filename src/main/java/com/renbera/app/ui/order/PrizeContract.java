/*
 * Groups the view, model and presenter types of the prize list screen. The presenter's
 * getPrizeList(page) starts a load, the model returns that page as an Observable, and the view
 * receives the result through onSuccess or onFailure.
 */
package com.renbera.app.ui.order;

import com.renbera.app.entity.Prize;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface PrizeContract {
    interface View extends BaseView{
        void onSuccess(List<Prize> list);
        void onFailure();
    }
    interface Model extends BaseModel{
        /**
         * The page is passed as given. The screen sends 1-based pages.
         */
        Observable<List<Prize>> getPrizeList(int page);
    }
    abstract class Presenter extends BasePresenter<Model,View>{
        public abstract void getPrizeList(int page);
    }

}
