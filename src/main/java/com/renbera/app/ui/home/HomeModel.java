/*
 * Builds signed request wrappers for two home endpoints and returns them as observables, then zips
 * both into one combined result for the first screen load. Each request reads the clock once and
 * uses that value for both the signature and the wrapper's time, with uid fixed to "0".
 */
package com.renbera.app.ui.home;

import com.renbera.app.data.MultipleHomeItem;
import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.HomeBean;
import com.renbera.app.entity.Code;
import com.renbera.app.entity.HomeGoodsItem;
import com.renbera.app.entity.HomeIndexItem;
import com.renbera.app.util.Constants;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func2;

public class HomeModel implements HomeContract.Model {

    ApiService mApiService;

    @Inject
    public HomeModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<List<HomeGoodsItem>> getGoodsList(int page, int vid, int cid, int sort) {
        HomeBean homeBean = new HomeBean(cid, page, Constants.PAGE_SIZE, sort, vid);//18表示条数目前固定18条
        ParametersWrapper<HomeBean> wrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        // The signature input is a fixed prefix, the timestamp, the uid 0 and a fixed suffix,
        // joined as strings; a time of 1000 gives prefix + "10000" + suffix.
        String sign = EncryptionUtils.encrypt("onelist" + time + 0 + "yun521");
        wrapper.setSign(sign);
        wrapper.setT(homeBean);
        wrapper.setTime(time);
        wrapper.setUid("0");
        return mApiService
                .getGoodsList(wrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<List<HomeGoodsItem>>());
    }

    public Observable<HomeIndexItem> home() {
        Code code = new Code();
        ParametersWrapper<Code> wrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        // Same scheme as getGoodsList, with a different prefix and an empty Code as the payload.
        String sign = EncryptionUtils.encrypt("oneindex" + time + 0 + "yun521");
        wrapper.setSign(sign);
        wrapper.setT(code);
        wrapper.setTime(time);
        wrapper.setUid("0");
        return mApiService
                .homeIndex(wrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<HomeIndexItem>());
    }

    @Override
    public Observable<MultipleHomeItem> homeIndex() {
        // zip emits only after both requests emit and fails if either fails. The goods part always
        // asks for page 1 with vid, cid and sort all 0.
        return Observable.zip(home(), getGoodsList(1, 0, 0, 0),
                new Func2<HomeIndexItem, List<HomeGoodsItem>, MultipleHomeItem>() {
                    @Override
                    public MultipleHomeItem call(HomeIndexItem homeIndexItem, List<HomeGoodsItem> goodsList) {
                        return new MultipleHomeItem(goodsList, homeIndexItem);
                    }
                });
    }
}
