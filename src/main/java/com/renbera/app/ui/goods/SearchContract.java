/*
 * Defines the search screen's roles: the model returns one page of HomeGoodsItem for a keyword as
 * an Observable, the view receives that page or a failure, and the presenter starts a load for a
 * page and keyword.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.entity.HomeGoodsItem;
import com.renbera.app.ui.base.BaseModel;
import com.renbera.app.ui.base.BasePresenter;
import com.renbera.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface SearchContract {

    interface Model extends BaseModel {
        Observable<List<HomeGoodsItem>> goodsList(int page, String keyword);
    }

    interface View extends BaseView {
        void onGoodsSuccess(List<HomeGoodsItem> data);

        void onGoodsFailure();
    }

    abstract class Presenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
        public abstract void goodsList(int page, String keyword);
    }
}
