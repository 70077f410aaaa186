/*
 * Builds a signed request for one page of shares and returns the API call as an Observable. The
 * call is composed with RxUtils' schedulers and then flat-mapped through HttpResultFunc.
 */
package com.renbera.app.ui.home;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.LogBean;
import com.renbera.app.entity.Share;
import com.renbera.app.util.Constants;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ShareModel implements ShareContract.Model {

    ApiService mApiService;

    @Inject
    public ShareModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<List<Share>> getGoodsShare(int page) {
        // The request body carries the page number and the fixed page size.
        LogBean logBean = new LogBean(page, Constants.PAGE_SIZE);
        ParametersWrapper<LogBean> parameter = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        String uid = "0";
        StringBuilder sb = new StringBuilder();
        // The signature input joins, in this order, a fixed prefix, the time in milliseconds, the
        // uid and a key. The same time and uid values are also set on the wrapper.
        sb.append("dryingsingle").append(time).append(uid).append("YOUR_SIGN_KEY");
        parameter.setSign(EncryptionUtils.encrypt(sb.toString()));
        parameter.setT(logBean);
        parameter.setTime(time);
        parameter.setUid(uid);
        return mApiService.getGoodsShare(parameter).compose(RxUtils.<List<Share>>rxSchudlers())
                .flatMap(new HttpResultFunc<List<Share>>());
    }
}
