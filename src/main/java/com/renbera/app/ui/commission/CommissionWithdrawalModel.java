/*
 * Builds and sends the signed withdrawal request. The form strings and the stored uid go into a
 * CommissionWithdrawalBean. That bean is wrapped together with a timestamp, the uid and a sign
 * computed from the action name, time, uid and token. The ApiService Observable is then scheduled
 * through RxUtils and unwrapped by HttpResultFunc.
 */
package com.renbera.app.ui.commission;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.CommissionWithdrawalBean;
import com.renbera.app.entity.CommissionWithdrawal;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class CommissionWithdrawalModel implements CommissionWithdrawalContract.Model {
    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public CommissionWithdrawalModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        this.mApiService = apiService;
        this.mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<CommissionWithdrawal> withdrawal(String number, String bank, String account, String fullName) {
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        CommissionWithdrawalBean data = new CommissionWithdrawalBean(account, bank, fullName, number, uid);
        ParametersWrapper<CommissionWithdrawalBean> wrapper = new ParametersWrapper<>();
        // One time value feeds both the sign and the time field, so the two always match; reading
        // the clock twice could make them differ.
        long time = System.currentTimeMillis();
        StringBuilder plainText = new StringBuilder();
        // The sign input is a plain concatenation with no separators, "withdraw" + time + uid +
        // token. The token goes into this input but is not set on the wrapper itself.
        plainText.append("withdraw");
        plainText.append(time);
        plainText.append(uid);
        plainText.append(token);
        wrapper.setSign(EncryptionUtils.encrypt(plainText.toString()));
        wrapper.setT(data);
        wrapper.setTime(time);
        wrapper.setUid(uid);
        return mApiService.withdrawal(wrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<CommissionWithdrawal>());
    }
}
