/*
 * Builds the signed request for one page of a category's orders and returns the API call as an
 * Observable of the order list. It reads uid and token from shared preferences, signs them with a
 * timestamp, and wraps the page parameters with the signature, time and uid.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.LogBean;
import com.renbera.app.entity.Order;
import com.renbera.app.util.Constants;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class OrderModel implements OrderContract.Model{

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public OrderModel(ApiService apiService, SharePrefUtils sharePrefUtils){
        this.mApiService =apiService;
        this.mSharePrefUtils=sharePrefUtils;
    }

    @Override
    public Observable<List<Order>> getOrderList(int category, int page) {
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        // The page size sent to the server comes from Constants.PAGE_SIZE, not from the fragment's
        // own constant.
        LogBean logBean = new LogBean(page, Constants.PAGE_SIZE, category, uid);
        ParametersWrapper<LogBean> parametersWrapper = new ParametersWrapper<>();
        // One timestamp is read and used for both the signature and the sent time, so the two
        // always match.
        long time=System.currentTimeMillis();
        // request signature over action name, timestamp, uid and token
        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder.append("myorder").append(time).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(logBean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        return mApiService.orderList(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<List<Order>>());
    }
}
