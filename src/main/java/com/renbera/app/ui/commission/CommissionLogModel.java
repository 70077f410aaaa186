/*
 * Builds and sends the signed request for one page of withdrawal log entries. It reads uid and
 * token from shared preferences and wraps uid, PAGE_SIZE and the page with the time and uid. It
 * signs a string made of a fixed label, that time, the uid and the token. The API call's
 * Observable is then passed through the RxUtils transformer and unwrapped into the entry list.
 */
package com.renbera.app.ui.commission;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.LogBean;
import com.renbera.app.entity.CommissionWithdrawalLog;
import com.renbera.app.util.Constants;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CommissionLogModel implements CommissionLogContract.Model {

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public CommissionLogModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        this.mApiService = apiService;
        this.mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<List<CommissionWithdrawalLog>> getCommissionLog(int page) {

        // Both values are read on every call, so a later login is picked up without rebuilding the
        // model.
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");

        LogBean bean = new LogBean(uid, Constants.PAGE_SIZE, page);
        ParametersWrapper<LogBean> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        // The token enters only this signed string and is never set on the wrapper. The same time
        // value is set below, so the signature and the sent time share one timestamp.
        String sign = new StringBuilder().append("withdrawlog" + time + uid + token).toString();

        parametersWrapper.setSign(EncryptionUtils.encrypt(sign));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);

        return mApiService.withdrawalLogs(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<List<CommissionWithdrawalLog>>());
    }
}
