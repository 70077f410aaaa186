/*
 * Builds and sends the signed request for one page of share posts. It reads uid and token from
 * SharePrefUtils and wraps uid, PAGE_SIZE and the page number in a ListBean. It signs a string
 * made of a fixed prefix, the current time, uid and token with EncryptionUtils.encrypt. It then
 * returns ApiService.myShare with the RxUtils schedulers and HttpResultFunc unwrapping applied.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.ListBean;
import com.renbera.app.entity.GoodsShare;
import com.renbera.app.util.Constants;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MyShareModel implements MyShareContract.Model {

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public MyShareModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<List<GoodsShare>> getMyShare(int page) {
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");

        ListBean bean = new ListBean(uid, Constants.PAGE_SIZE, page);

        ParametersWrapper<ListBean> parametersWrapper = new ParametersWrapper<>();

        // This one reading feeds both the signed string and the wrapper's time, so the time sent
        // matches the time that was signed.
        long time = System.currentTimeMillis();

        // The token goes only into the signed string; it is not set on the wrapper itself.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("mydrying")
                .append(time)
                .append(uid)
                .append(token);

        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);

        return mApiService.myShare(parametersWrapper).compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc<List<GoodsShare>>());
    }
}
