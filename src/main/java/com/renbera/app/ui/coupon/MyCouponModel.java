/*
 * Requests one page of the current user's coupons. It reads uid and token from SharePrefUtils and
 * puts uid, Constants.PAGE_SIZE and the page number in a LogBean. The LogBean goes into a
 * ParametersWrapper with a timestamp, the uid and a sign built from "coupons", the time, uid and
 * token. It returns ApiService.couponList with RxUtils.rxSchudlers applied and flattened by
 * HttpResultFunc into a List of Coupon.
 */
package com.renbera.app.ui.coupon;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.LogBean;
import com.renbera.app.entity.Coupon;
import com.renbera.app.util.Constants;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MyCouponModel implements MyCouponContract.Model {
    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;
    @Inject
    public MyCouponModel(ApiService apiService,SharePrefUtils sharePrefUtils){
        this.mApiService=apiService;
        this.mSharePrefUtils=sharePrefUtils;
    }
    @Override
    public Observable<List<Coupon>> couponList(int page) {
        String uid=mSharePrefUtils.getString("uid");
        String token=mSharePrefUtils.getString("token");
        LogBean logBean=new LogBean(uid,Constants.PAGE_SIZE,page);

        ParametersWrapper<LogBean> parametersWrapper=new ParametersWrapper<>();
        // This single timestamp goes into both the sign and setTime, so the two stay consistent.
        long time=System.currentTimeMillis();
        StringBuilder sign=new StringBuilder();
        sign.append("coupons").append(time).append(uid).append(token);//coupons time uid token
        parametersWrapper.setSign(EncryptionUtils.encrypt(sign.toString()));
        parametersWrapper.setT(logBean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        // HttpResultFunc, applied through flatMap, turns each raw response into the coupon list
        // that MyCouponActivity.onSuccess receives.
        return mApiService.couponList(parametersWrapper).compose(RxUtils.<List<Coupon>>rxSchudlers()).flatMap(new HttpResultFunc<List<Coupon>>());
    }
}
