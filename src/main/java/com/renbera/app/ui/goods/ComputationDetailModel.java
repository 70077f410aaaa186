/*
 * Requests one computation detail from the API. It wraps the id with a timestamp, uid "0" and a
 * signature, and sends the wrapper through ApiService. The schedulers from RxUtils are applied,
 * then HttpResultFunc unwraps the HTTP result into a ComputationDetail.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.GoodsId;
import com.renbera.app.entity.ComputationDetail;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;

import javax.inject.Inject;

import rx.Observable;

public class ComputationDetailModel implements ComputationDetailContract.Model {

    ApiService mApiService;

    @Inject
    public ComputationDetailModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<ComputationDetail> getComputationDetail(String id) {
        GoodsId goodsId= new GoodsId(id);

        ParametersWrapper<GoodsId> wrapper = new ParametersWrapper<>();
        // One timestamp goes into both the signed string and the time field, so the two always
        // match.
        long timestamp = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        // The signed string is "compute", the timestamp, "0" (the value later set as uid) and a
        // constant suffix, joined with no separators.
        sb.append("compute").append(timestamp)
                .append("0").append("SIGN_SALT_PLACEHOLDER");
        wrapper.setSign(EncryptionUtils.encrypt(sb.toString()));
        wrapper.setT(goodsId);
        wrapper.setTime(timestamp);
        wrapper.setUid("0");
        return mApiService.getComputationDetail(wrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<ComputationDetail>());
    }
}
