/*
 * Builds signed requests for three server calls. Each method reads uid and token from preferences
 * and signs a string made of an action name, the current time in ms, the uid and the token. It
 * then puts the uid, time and signature into a ParametersWrapper. The API Observable is passed
 * through the shared scheduler transformer and then flatMapped through HttpResultFunc to give the
 * typed result.
 */
package com.renbera.app.ui.mine;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.Uid;
import com.renbera.app.entity.PersonalInfo;
import com.renbera.app.entity.Point;
import com.renbera.app.entity.Status;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class MineModel
        implements MineContract.Model {

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public MineModel(ApiService apiService, SharePrefUtils sharePrefUtils) {

        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;

    }

    @Override
    public Observable<PersonalInfo> getUserInfo() {//用户信息
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        Uid bean = new Uid(uid);
        ParametersWrapper<Uid> parametersWrapper = new ParametersWrapper<>();
        // The single time value goes into both the signed text and the wrapper, so the two always
        // agree; reading the clock twice could make them differ.
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // For uid 42, token abc and time 1000, the signed text is myinfo100042abc. The token is
        // never set on the wrapper itself and affects only the signature.
        stringBuilder.append("myinfo").append(time).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        return mApiService.myInfo(parametersWrapper).compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc());
    }

    @Override
    public Observable<Point> userSign() {
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        Uid bean = new Uid(uid);
        ParametersWrapper<Uid> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // Same layout as getUserInfo, with the action name signin.
        stringBuilder.append("signin").append(time).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        return mApiService.userSign(parametersWrapper).compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc());
    }

    @Override
    public Observable<Status> signStatus() {
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        Uid bean = new Uid(uid);
        ParametersWrapper<Uid> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // Action name signinstatus; the server call this reaches is determined only by the
        // ApiService method below, not by this prefix.
        stringBuilder.append("signinstatus").append(time).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        return mApiService.signStatus(parametersWrapper).compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc());
    }

}
