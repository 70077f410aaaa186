/*
 * Loads goods detail data from ApiService. Each request wraps its payload in a ParametersWrapper
 * with the current time, uid "0" and a sign made by EncryptionUtils from an action name, that
 * time, the uid and a fixed suffix. Responses are composed with RxUtils.rxSchudlers and unwrapped
 * by HttpResultFunc. getGoodsDetailRecord zips the detail with page 1 of the records into one
 * GoodsDetailRecord.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.GoodsDetailBean;
import com.renbera.app.data.model.GoodsId;
import com.renbera.app.entity.GoodsDetail;
import com.renbera.app.entity.GoodsDetailRecord;
import com.renbera.app.entity.GoodsIndianaRecord;
import com.renbera.app.util.Constants;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func2;

public class GoodsDetailModel implements GoodsDetailContract.Model {

    ApiService mApiService;

    @Inject
    public GoodsDetailModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<GoodsDetailRecord> getGoodsDetailRecord(String id) {
        // zip emits only after both requests have produced a value, and the combined Observable
        // fails if either request fails.
        return Observable.zip(getGoodsDetail(id), getGoodsIndianaRecord(id, 1), new Func2<GoodsDetail, List<GoodsIndianaRecord>, GoodsDetailRecord>() {
            @Override
            public GoodsDetailRecord call(GoodsDetail goodsDetail, List<GoodsIndianaRecord> goodsIndianaRecordList) {
                return new GoodsDetailRecord(goodsDetail, goodsIndianaRecordList);
            }
        });
    }

    /**
     * 获取GoodsDetail
     */
    public Observable<GoodsDetail> getGoodsDetail(String id) {
        GoodsId bean = new GoodsId(id);
        ParametersWrapper<GoodsId> parametersWrapper = new ParametersWrapper<>();
        // The same time value goes into the signed text and into the wrapper, so the two always
        // match.
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // The signed text is "oneview" followed by the time, the uid "0" set below and
        // "SIGN_SALT".
        stringBuilder.append("oneview").append(time).append("0").append("SIGN_SALT");
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid("0");
        return mApiService.getGoodsDetail(parametersWrapper).compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc<GoodsDetail>());
    }

    @Override
    public Observable<List<GoodsIndianaRecord>> getGoodsIndianaRecord(String id, int page) {
        // The page number and Constants.PAGE_SIZE go into the request body; the activity compares
        // the returned list size with the same constant to detect the last page.
        GoodsDetailBean bean = new GoodsDetailBean(id, page, Constants.PAGE_SIZE);
        ParametersWrapper<GoodsDetailBean> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // This sign uses "viewlog" as its prefix, with the time, uid and suffix in the same order
        // as in getGoodsDetail.
        stringBuilder.append("viewlog").append(time).append("0").append("SIGN_SALT");
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid("0");
        return mApiService.getGoodsIndianaRecords(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<List<GoodsIndianaRecord>>());
    }
}
