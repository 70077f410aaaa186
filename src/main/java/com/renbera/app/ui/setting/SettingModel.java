/*
 * Builds signed request wrappers for the version check and logout and sends them through
 * ApiService, returning Observables that pass through RxUtils.rxSchudlers and HttpResultFunc. Each
 * request captures one timestamp and puts it both into the string that EncryptionUtils.encrypt
 * turns into the sign and into the wrapper's time field, so the two always match.
 */
package com.renbera.app.ui.setting;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.Uid;
import com.renbera.app.entity.Code;
import com.renbera.app.entity.Version;
import com.renbera.app.util.Constants;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class SettingModel implements SettingContract.Model {

    private ApiService mApiService;
    private SharePrefUtils mSharePrefUtils;

    @Inject
    public SettingModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        this.mApiService = apiService;
        this.mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<Version> updateVersion() {
        ParametersWrapper<String> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // The signing string is "version", the time, "0" and APP_KEY; for time 1234 it starts
        // "version12340" followed by the key.
        stringBuilder.append("version").append(time).append("0").append(Constants.APP_KEY);
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setTime(time);
        // This uid "0" is the same "0" placed in the signing string; no user id from preferences
        // is sent.
        parametersWrapper.setUid("0");
        return mApiService.updateVersion(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<Version>());
    }

    @Override
    public Observable<Code> logout() {
        // Token is used only inside the signing string, while uid goes into the body, the uid
        // field and the signature.
        String uid = mSharePrefUtils.getString(Constants.UID);
        String token = mSharePrefUtils.getString(Constants.TOKEN);
        Uid bean = new Uid(uid);
        ParametersWrapper<Uid> parametersWrapper = new ParametersWrapper<>();
        parametersWrapper.setT(bean);
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("logout").append(time).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        return mApiService.logout(parametersWrapper).compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<Code>());
    }
}
