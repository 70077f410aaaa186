/*
 * Builds a signed request for one page of NewAnnouncedGoods and returns the ApiService call as an
 * Observable. The call runs on the schedulers from RxUtils, and each response is mapped by
 * HttpResultFunc into the goods list.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.LogBean;
import com.renbera.app.entity.NewAnnouncedGoods;
import com.renbera.app.util.Constants;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * @Describe 最新揭晓Model类
 */
public class NewAnnouncedModel implements NewAnnouncedContract.Model {
    ApiService mApiService;

    @Inject
    public NewAnnouncedModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<List<NewAnnouncedGoods>> getNewAnnouncedGoods(int page) {
        LogBean bean = new LogBean(page, Constants.PAGE_SIZE);
        ParametersWrapper<LogBean> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        // The signature hashes a fixed prefix, the same millisecond time that is sent through
        // setTime, the uid "0" set below and a key, so the time is read once and reused for both.
        parametersWrapper.setSign(EncryptionUtils.encrypt("afterthelottery" + time + "0" + "SIGN_KEY_PLACEHOLDER"));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid("0");
        // flatMap lets HttpResultFunc turn each response into its own Observable of the list,
        // which can also end in an error for the subscriber.
        return mApiService.getNewAnnouncedGoods(parametersWrapper).compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc<List<NewAnnouncedGoods>>());
    }
}
