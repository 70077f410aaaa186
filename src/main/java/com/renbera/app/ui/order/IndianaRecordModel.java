/*
 * Asks ApiService for one page of IndianaRecord entries for the stored user. Each call reads uid
 * and token from SharePrefUtils, wraps a LogBean of uid, page size and page with a signature and
 * timestamp, and returns the request with RxUtils schedulers and HttpResultFunc applied.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.LogBean;
import com.renbera.app.entity.IndianaRecord;
import com.renbera.app.util.Constants;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 云购记录
 */

public class IndianaRecordModel implements IndianaRecordContract.Model {
    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public IndianaRecordModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        this.mApiService = apiService;
        this.mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<List<IndianaRecord>> getIndianaList(int page) {
        // uid and token are read again on every call, so a change of login takes effect on the
        // next request.
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        LogBean logBean = new LogBean(uid, Constants.PAGE_SIZE, page);
        ParametersWrapper<LogBean> wrapper = new ParametersWrapper<>();
        long timestamp = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder("");
        // The signed text is the fixed prefix, then the timestamp, uid and token in that order.
        // The same timestamp is also sent in the wrapper.
        sb.append("oneorderlist").append(timestamp).append(uid).append(token);
        wrapper.setSign(EncryptionUtils.encrypt(sb.toString()));
        wrapper.setT(logBean);
        wrapper.setTime(timestamp);
        wrapper.setUid(uid);
        // RxUtils.rxSchudlers is composed before flatMap, so HttpResultFunc runs under those
        // schedulers. Nothing is sent until the Observable is subscribed.
        return mApiService.indianaList(wrapper).compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc<List<IndianaRecord>>());
    }
}
