/*
 * Builds and sends the signed request for one page of logs. getLogList reads uid and token from
 * SharePrefUtils and wraps a LogBean of page, PAGE_SIZE, category and uid together with a time and
 * a sign. It returns the ApiService call, with RxUtils' schedulers applied and HttpResultFunc
 * unwrapping the list.
 */
package com.renbera.app.ui.log;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.LogBean;
import com.renbera.app.entity.Log;
import com.renbera.app.util.Constants;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class LogModel implements LogContract.Model {


    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public LogModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }
    @Override
    public Observable<List<Log>> getLogList(int category, int page) {
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");

        LogBean bean = new LogBean(page,Constants.PAGE_SIZE,category,uid);
        ParametersWrapper<LogBean> parametersWrapper = new ParametersWrapper<>();
        // One time value goes both into the sign input and into the wrapper, so the request
        // carries the timestamp that was signed.
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // The sign input is "logs" followed by the time, uid and token, in that order; the token
        // itself is not set on the wrapper.
        stringBuilder.append("logs").append(time).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        // flatMap with HttpResultFunc turns the response into the List<Log> that the presenter
        // receives.
        return mApiService.logs(parametersWrapper).compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc<List<Log>>());
    }
}
