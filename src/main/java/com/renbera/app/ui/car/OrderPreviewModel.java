/*
 * Sends the two order preview requests, coupon lookup and order submission, through ApiService.
 * Both read uid and token from preferences and wrap the payload in a ParametersWrapper with uid,
 * time and a sign. Both then map the HTTP result to its payload with HttpResultFunc.
 */
package com.renbera.app.ui.car;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.CouponBean;
import com.renbera.app.data.model.PayOrder;
import com.renbera.app.entity.Coupon;
import com.renbera.app.entity.GoodsOrder;
import com.renbera.app.entity.PayOrderResult;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class OrderPreviewModel implements OrderPreviewContract.Model {

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public OrderPreviewModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }


    @Override
    public Observable<List<Coupon>> availableCoupon(String money) {
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        CouponBean bean = new CouponBean(uid, money);
        ParametersWrapper<CouponBean> parametersWrapper = new ParametersWrapper<>();
        // One clock reading goes into both the sign and the time field, so the two always agree.
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // The sign input is the action name, time, uid and token joined with no separator: time
        // 1000, uid 42 and token tk give ordercoupons100042tk. The token appears only in this
        // input and is never set on the wrapper.
        stringBuilder.append("ordercoupons")
                .append(time)
                .append(uid)
                .append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        return mApiService.avaliableCoupon(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<List<Coupon>>());
    }

    @Override
    public Observable<PayOrderResult> payOrder(List<GoodsOrder> list, int cid) {
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        PayOrder bean = new PayOrder(list, uid, cid);
        ParametersWrapper<PayOrder> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // Same scheme as the coupon request, with the action name oneordersave; cid is 0 when the
        // screen sends no coupon.
        stringBuilder.append("oneordersave")
                .append(time)
                .append(uid)
                .append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        return mApiService.payOrder(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<PayOrderResult>());
    }
}
