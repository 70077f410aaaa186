/*
 * Builds a signed request for one page of the prize list and returns it as an Observable. The uid
 * and token read from SharePrefUtils are combined with the current time into a signature. The
 * wrapper carries that signature, the time, the uid and a LogBean holding uid, page size and page
 * number.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.LogBean;
import com.renbera.app.entity.Prize;
import com.renbera.app.util.Constants;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class PrizeModel implements PrizeContract.Model {

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public PrizeModel(ApiService apiService,SharePrefUtils sharePrefUtils){
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<List<Prize>> getPrizeList(int page) {
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        LogBean logBean = new LogBean(uid,Constants.PAGE_SIZE,page);

        ParametersWrapper<LogBean> wrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        // The signature input is the literal "lotterylist" followed by the millisecond time, uid
        // and token with no separators; for time 1000, uid "u1" and token "t1" it is
        // "lotterylist1000u1t1", and the same time value is sent again through setTime.
        sb.append("lotterylist")
                .append(time)
                .append(uid)
                .append(token);
        wrapper.setSign(EncryptionUtils.encrypt(sb.toString()));
        wrapper.setT(logBean);
        wrapper.setTime(time);
        wrapper.setUid(uid);

        // The response is scheduled by RxUtils.rxSchudlers and then flatMapped by HttpResultFunc
        // into the List<Prize> that subscribers receive.
        return mApiService
                .getPrizeRecord(wrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc());
    }
}
