/*
 * Fetches one page of search results as an Observable: it packs the page, keyword and
 * Constants.PAGE_SIZE into a HomeBean, wraps that with a sign, a timestamp and uid "0", then hands
 * the wrapper to ApiService.getGoodsList.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.HomeBean;
import com.renbera.app.entity.HomeGoodsItem;
import com.renbera.app.util.Constants;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SearchModel implements SearchContract.Model{

    ApiService mApiService;
    @Inject
    public SearchModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<List<HomeGoodsItem>> goodsList(int page, String keys) {
        HomeBean homeBean = new HomeBean(page, keys, Constants.PAGE_SIZE, 0, 0, 0);
        ParametersWrapper<HomeBean> parameterWrapper = new ParametersWrapper<>();
        // The sign text and setTime must use this one timestamp read, so it is read once; the 0
        // appended to the sign text equals the uid "0" set below.
        long time = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append("onelist").append(time).append(0).append("yun521");
        parameterWrapper.setSign(EncryptionUtils.encrypt(sb.toString()));
        parameterWrapper.setT(homeBean);
        parameterWrapper.setTime(time);
        parameterWrapper.setUid("0");
        // The RxUtils transformer sets schedulers, and flatMap through HttpResultFunc turns each
        // response into the List<HomeGoodsItem> that callers receive.
        return mApiService.getGoodsList(parameterWrapper).compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc<List<HomeGoodsItem>>());
    }
}
