/*
 * Builds and sends a signed exchange request for the current user. It reads uid and token from
 * SharePrefUtils and wraps number, types and uid in a YunBiExchangeBean inside a
 * ParametersWrapper, along with a timestamp, the uid and a sign string. It returns the ApiService
 * call with RxUtils.rxSchudlers applied and the result unwrapped by HttpResultFunc.
 * ExchangeYunBiPresenter subscribes to the returned Observable.
 */
package com.renbera.app.ui.commission;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.YunBiExchangeBean;
import com.renbera.app.entity.YunBiExchange;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class ExchangeYunBiModel implements ExchangeYunBiContract.Model {
    SharePrefUtils mSharePrefUtils;
    ApiService mApiService;
    @Inject
    public ExchangeYunBiModel(ApiService mApiService, SharePrefUtils sharePrefUtils){
        this.mApiService=mApiService;
        this.mSharePrefUtils=sharePrefUtils;
    }
    @Override
    public Observable<YunBiExchange> exchange(String number,int types) {
        String uid = mSharePrefUtils.getString("uid");
        String token=mSharePrefUtils.getString("token");
        YunBiExchangeBean yunBiExchangeBean=new  YunBiExchangeBean(number,types, uid);
        ParametersWrapper<YunBiExchangeBean> parametersWrapper = new ParametersWrapper<>();
        // This one clock reading feeds both the sign string and setTime, so the two values always
        // match; reading the clock twice could make them differ.
        long time=System.currentTimeMillis();
        StringBuilder sign=new StringBuilder();
        sign.append("exchange").append(time).append(uid).append(token);//exchange time uid token
        parametersWrapper.setSign(EncryptionUtils.encrypt(sign.toString()));
        parametersWrapper.setT(yunBiExchangeBean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        // flatMap hands each raw response to HttpResultFunc, and the Observable it returns becomes
        // the YunBiExchange stream that the presenter sees.
        return mApiService.exchange(parametersWrapper).compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc<YunBiExchange>());

    }
}
