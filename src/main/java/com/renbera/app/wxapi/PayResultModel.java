/*
 * Builds and sends the signed pay-result request for one order. It reads uid and token from shared
 * preferences, fills a PayOrderResult body and a ParametersWrapper, and returns the service
 * response as an Observable of Code.
 */
package com.renbera.app.wxapi;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.entity.Code;
import com.renbera.app.entity.PayOrderResult;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class PayResultModel implements PayResultContract.Model {

    SharePrefUtils mSharePrefUtils;

    ApiService mApiService;

    @Inject
    public PayResultModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        this.mApiService = apiService;
        this.mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<Code>getPayResult(String order_number) {
        // uid is used three times: in the body bean, in the wrapper and in the sign input.
        final String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");

        PayOrderResult bean = new PayOrderResult();
        bean.setOrdernumber(order_number);
        bean.setUid(uid);

        ParametersWrapper<PayOrderResult> wrapper = new ParametersWrapper<>();
        // The timestamp is read once and used for both the sign and the wrapper, so the two values
        // always match.
        long time = System.currentTimeMillis();

        // sign = encrypt("payresult" + time + uid + token)
        StringBuilder sb = new StringBuilder();
        // The parts are joined with no separators; for example, time 1000, uid "7" and token "abc"
        // give "payresult10007abc".
        sb.append("payresult").append(time).append(uid).append(token);

        wrapper.setSign(EncryptionUtils.encrypt(sb.toString()));
        wrapper.setT(bean);
        wrapper.setTime(time);
        wrapper.setUid(uid);

        // The RxUtils scheduler transformer is applied first, and then flatMap with HttpResultFunc
        // maps each service response to an Observable of Code.
        return mApiService.payResult(wrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<Code>());
    }
}
