/*
 * Builds the signed pay request for one order, sends it through ApiService, and returns an
 * Observable of the server's PayMethodResult.
 */
package com.renbera.app.ui.pay;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.PayMethod;
import com.renbera.app.entity.PayMethodResult;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class PayModel implements PayContract.Model {

    ApiService mApiService;

    SharePrefUtils mSharePrefUtils;

    @Inject
    public PayModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        this.mApiService = apiService;
        this.mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<PayMethodResult> pay(String orderNumber, int payMethod) {

        PayMethod bean = new PayMethod();
        // uid and token both come from preferences. The uid goes into both the body and the
        // wrapper, while the token is used only in the sign string.
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        bean.setUid(uid);
        bean.setOrdernumber(orderNumber);
        bean.setPaymethod(payMethod);

        ParametersWrapper<PayMethod> parametersWrapper = new ParametersWrapper<>();

        long time = System.currentTimeMillis();

        StringBuilder stringBuilder = new StringBuilder();
        // The sign input is the literal paymethod followed by the millisecond time, uid and token,
        // with no separators. For time 1000, uid u1 and token t9 it is paymethod1000u1t9. A null
        // uid or token would append the text null. The same time value is set on the wrapper
        // below.
        stringBuilder.append("paymethod").append(time).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);

        // Each response goes through HttpResultFunc via flatMap, so subscribers receive
        // PayMethodResult items rather than the raw response.
        return mApiService.payMethod(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<PayMethodResult>());
    }
}
