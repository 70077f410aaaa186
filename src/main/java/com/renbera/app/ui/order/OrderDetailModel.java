/*
 * Builds a signed request for one order's details and returns the API call as an Observable. The
 * uid and token are read from shared preferences. The order id and uid form the request body,
 * while the token enters only through the sign. The stream is given the schedulers from
 * RxUtils.rxSchudlers and then flat-mapped through HttpResultFunc into OrderDetail values.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.OrderDetailBean;
import com.renbera.app.entity.OrderDetail;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class OrderDetailModel implements OrderDetailContract.Model {
    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public OrderDetailModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<OrderDetail> getOrderDetail(String orderId) {
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        OrderDetailBean orderDetailBean = new OrderDetailBean(orderId, uid);
        ParametersWrapper<OrderDetailBean> parametersWrapper = new ParametersWrapper<>();
        // One clock reading feeds both the signed string and the time field, so the two always
        // carry the same millisecond value.
        long currentTime = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // The sign input is the literal "oneorderview" followed by time, uid and token with no
        // separators. For example, time 1000, uid "7" and token "ab" give "oneorderview10007ab".
        stringBuilder.append("oneorderview")
                .append(currentTime)
                .append(uid)
                .append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(orderDetailBean);
        parametersWrapper.setTime(currentTime);
        parametersWrapper.setUid(uid);
        return mApiService.getOrderDetail(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<OrderDetail>());
    }

}
