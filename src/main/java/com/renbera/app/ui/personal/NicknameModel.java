/*
 * Builds and sends the nickname change request. It reads uid and token from preferences, wraps the
 * new nickname with uid, a timestamp and a signature, and returns the API call as an Observable of
 * Code.
 */
package com.renbera.app.ui.personal;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.Nickname;
import com.renbera.app.entity.Code;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class NicknameModel implements NicknameEditContract.Model {
    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public NicknameModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<Code> modifyNickname(String nickname) {
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        Nickname bean = new Nickname(nickname, uid);

        ParametersWrapper<Nickname> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // The signed text is "updatemyinfo" followed by the time, uid and token with no
        // separators; for time 1000, uid "7" and token "ab" it reads "updatemyinfo10007ab". The
        // same time value is also sent in the wrapper, so both must come from this one reading.
        stringBuilder.append("updatemyinfo").append(time).append(uid).append(token);

        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);

        // Scheduling comes from RxUtils.rxSchudlers. flatMap with HttpResultFunc then maps each
        // reply to an Observable of Code, which becomes the stream returned to the presenter.
        return mApiService.modifyNickname(parametersWrapper).compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<Code>());
    }
}
