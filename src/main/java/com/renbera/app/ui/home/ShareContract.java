/*
 * Groups the page's three roles. Model returns a page of shares as an Observable. View receives a
 * success or a failure. Presenter takes a page number and connects the two.
 */
package com.renbera.app.ui.home;

import com.renbera.app.entity.Share;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface ShareContract {
    interface Model extends BaseModel {
        Observable<List<Share>> getGoodsShare(int page);
    }

    interface View extends BaseView {
        void onSuccess(List<Share> list);

        void onFailure();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getGoodsShare(int page);
    }
}
