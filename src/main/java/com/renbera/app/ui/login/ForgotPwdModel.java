/*
 * Builds signed requests for the password reset, verification message and logged-in password
 * change calls, and returns their results as observables. Each method wraps a request body in a
 * ParametersWrapper with the current time in milliseconds, a uid and a sign from
 * EncryptionUtils.encrypt. The sign covers the action name, that same time, the uid and a secret.
 * The reset and message calls use uid "0" with a fixed salt. The change call reads uid and token
 * from SharePrefUtils, which LoginActivity.save fills after a login. Every result passes through
 * RxUtils.rxSchudlers and then HttpResultFunc.
 */
package com.renbera.app.ui.login;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.ModifyPasswordBean;
import com.renbera.app.data.model.SendMsgBean;
import com.renbera.app.entity.Code;
import com.renbera.app.entity.ModifyPassword;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class ForgotPwdModel implements ForgotPwdContract.Model {

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public ForgotPwdModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        this.mApiService = apiService;
        this.mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<ModifyPassword> forgotPassword(String phone, String code, String password, String repass) {
        // The bean takes the code first and the phone third, an order unlike this method's
        // parameters.
        ModifyPasswordBean modifyPasswordBean = new ModifyPasswordBean(code, password, phone, repass);
        ParametersWrapper<ModifyPasswordBean> parametersWrapper = new ParametersWrapper<>();
        // The same time value goes into both the signed text and the wrapper, so the two always
        // agree.
        long time = System.currentTimeMillis();

        // Request signature: action + timestamp + uid + salt
        StringBuilder stringBuilder = new StringBuilder();
        // Example: with time 12345 the signed text begins "forgotpassword123450", because the uid
        // "0" follows the time directly, and it ends with the salt.
        stringBuilder.append("forgotpassword").append(time).append("0").append("YOUR_SIGN_SALT");

        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(modifyPasswordBean);
        parametersWrapper.setTime(time);
        // This uid must stay "0" to match the "0" in the signed text above.
        parametersWrapper.setUid("0");

        return mApiService.findPassword(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<ModifyPassword>());
    }

    @Override
    public Observable<Code> sendMsg(String phone) {
        SendMsgBean sendMsgBean = new SendMsgBean(phone, "1");
        ParametersWrapper<SendMsgBean> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();

        StringBuilder stringBuilder = new StringBuilder();
        // Appending the int 0 gives the same text as the string "0" used elsewhere, so the signed
        // text has the form "sendmsg" + time + "0" + salt.
        stringBuilder.append("sendmsg").append(time).append(0).append("YOUR_SIGN_SALT");

        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(sendMsgBean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid("0");

        return mApiService.sendMessage(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<Code>());

    }

    @Override
    public Observable<ModifyPassword> modifyPassword(String phone, String code, String password, String repass) {
        // Both values are the ones LoginActivity.save stored under these keys at login.
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");

        ModifyPasswordBean modifyPasswordBean = new ModifyPasswordBean(code, password, phone, repass);
        modifyPasswordBean.setUid(uid);
        ParametersWrapper<ModifyPasswordBean> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();

        // Logged-in requests are signed with the user's token instead of the salt
        StringBuilder stringBuilder = new StringBuilder();
        // Example: time 12345, uid "7" and token "abc" give "repassword123457abc" before
        // encryption.
        stringBuilder.append("repassword").append(time).append(uid).append(token);

        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(modifyPasswordBean);
        parametersWrapper.setTime(time);
        // The wrapper's uid matches both the bean's uid and the uid in the signed text.
        parametersWrapper.setUid(uid);

        return mApiService.modifyPassword(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<ModifyPassword>());

    }
}
