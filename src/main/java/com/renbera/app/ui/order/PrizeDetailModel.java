/*
 * Builds the signed request for one prize order and returns the API call as an Observable of the
 * detail. The uid and token are read from shared preferences. The token goes only into the
 * signature, while uid, time and the order bean are sent in the wrapper.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.PrizeBean;
import com.renbera.app.entity.PrizeDetail;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class PrizeDetailModel implements PrizeDetailContract.Model {
    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public PrizeDetailModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        this.mApiService = apiService;
        this.mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<PrizeDetail> getPrizeDetail(String lid) {
        final String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        PrizeBean prizeBean = new PrizeBean(lid, uid);
        final ParametersWrapper<PrizeBean> wrapper = new ParametersWrapper<>();
        // The same timestamp goes into both the signature and the wrapper, so both must use this
        // single value.
        long time = System.currentTimeMillis();
        StringBuilder signBuilder = new StringBuilder();
        // The signed text is the fixed prefix, time, uid and token joined with no separators; for
        // example, time 1000, uid "7" and token "abc" give "lotteryview10007abc".
        signBuilder.append("lotteryview")
                .append(time)
                .append(uid)
                .append(token);
        wrapper.setSign(EncryptionUtils.encrypt(signBuilder.toString()));
        wrapper.setT(prizeBean);
        wrapper.setTime(time);
        wrapper.setUid(uid);
        // Applies the shared scheduler transform, then flatMaps each raw response through
        // HttpResultFunc to produce the PrizeDetail stream.
        return mApiService.getPrizeDetail(wrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<PrizeDetail>());
    }
}
