/*
 * Builds and sends a signed recharge request. charge reads uid and token from shared preferences
 * and wraps the price and uid in a ChargeBean inside a ParametersWrapper. It returns the
 * ApiService call composed with RxUtils.rxSchudlers and flat-mapped through HttpResultFunc.
 */
package com.renbera.app.ui.charge;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.ChargeBean;
import com.renbera.app.entity.OrderResult;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class ChargeModel implements ChargeContract.Model {

    ApiService mApiService;

    SharePrefUtils mSharePrefUtils;

    @Inject
    public ChargeModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        this.mApiService = apiService;
        this.mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<OrderResult> charge(String price) {
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        ChargeBean chargeBean = new ChargeBean(price,uid);
        ParametersWrapper<ChargeBean> wrapper = new ParametersWrapper<>();
        // One timestamp is read and used for both the sign and the wrapper's time field, so the
        // two always match; reading the clock twice could make them differ.
        long time = System.currentTimeMillis();
        StringBuilder signs = new StringBuilder();
        // The token only goes into the signed string, never into a request field. For example,
        // time 1000, uid 7 and token abc give recharge10007abc before EncryptionUtils.encrypt.
        signs.append("recharge").append(time).append(uid).append(token);
        wrapper.setSign(EncryptionUtils.encrypt(signs.toString()));
        wrapper.setT(chargeBean);
        wrapper.setTime(time);
        wrapper.setUid(uid);
        return mApiService.charge(wrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<OrderResult>());
    }
}
