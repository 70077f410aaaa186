/*
 * Sends the prize-claim request. It reads uid and token from SharePrefUtils and packs the address
 * id, order id, remark and uid into a ReceivePrize body. The body is wrapped with the current
 * time, the uid and a signature. The returned Observable emits the Code that HttpResultFunc takes
 * from the response.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.ReceivePrize;
import com.renbera.app.entity.Code;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class ReceivePrizeModel implements ReceivePrizeContract.Model {
    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public ReceivePrizeModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<Code> receivePrize(String lid, String addressId, String remarks) {
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");

        // The constructor takes addressId before lid, which is the reverse of this method's
        // parameter order.
        ReceivePrize receivePrize = new ReceivePrize(addressId, lid, remarks, uid);

        ParametersWrapper<ReceivePrize> wrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        // The signature input is "receive" followed by the millisecond time, uid and token; for
        // time 1000, uid "u1" and token "t1" it is "receive1000u1t1", so it differs from the
        // prize-list signature only in the leading action word.
        sb.append("receive")
                .append(time)
                .append(uid)
                .append(token);
        wrapper.setSign(EncryptionUtils.encrypt(sb.toString()));
        wrapper.setT(receivePrize);
        wrapper.setTime(time);
        wrapper.setUid(uid);

        // RxUtils.rxSchudlers sets the scheduling, then HttpResultFunc flatMaps each response into
        // the Code the presenter receives.
        return mApiService
                .receivePrize(wrapper)
                .compose(RxUtils.<Code>rxSchudlers())
                .flatMap(new HttpResultFunc<Code>());
    }
}
