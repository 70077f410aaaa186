/*
 * Builds the signed request for one page of goods and returns it as an observable. The body
 * carries the page number and PAGE_SIZE. The signature comes from EncryptionUtils over a fixed
 * action name, the current time, the user id and a key. The call then runs through RxUtils
 * schedulers and HttpResultFunc to yield the goods list.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.LogBean;
import com.renbera.app.entity.ToBeAnnouncedGoods;
import com.renbera.app.util.Constants;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ToBeAnnouncedModel implements ToBeAnnouncedContract.Model{

    ApiService mApiService;

    @Inject
    public ToBeAnnouncedModel(ApiService apiService) {
        mApiService = apiService;
    }

    /**
     * 获取即将揭晓商品
     */
    @Override
    public Observable<List<ToBeAnnouncedGoods>> getToBeAnnouncedGoods(int page) {
        LogBean bean = new LogBean(page, Constants.PAGE_SIZE);
        ParametersWrapper<LogBean> parametersWrapper = new ParametersWrapper<>();
        // One timestamp goes into both the signature and the time field, so they agree. The uid
        // "0" matches the "0" appended to the signed string.
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("waitlottly").append(time)
                .append("0").append("YOUR_SIGN_KEY");
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid("0");
        return mApiService.getToBeAnnouncedGoods(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<List<ToBeAnnouncedGoods>>());
    }
}
