/*
 * Turns registration and send-code requests into signed API calls. Each method wraps a request
 * bean in a ParametersWrapper with the current time, a uid of "0" and a sign from
 * EncryptionUtils.encrypt. That sign is computed over the action name, the same time, a zero and a
 * salt string. The method then calls ApiService, applies the RxUtils scheduler transformer and
 * unwraps the response with HttpResultFunc.
 */
package com.renbera.app.ui.login;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.RegisterBean;
import com.renbera.app.data.model.SendMsgBean;
import com.renbera.app.entity.Code;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;

import javax.inject.Inject;

import rx.Observable;

public class RegisterModel implements RegisterContract.Model {
    ApiService mApiService;

    @Inject
    public RegisterModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<Code> register(String mobile, String code, String newPassword, String repwd, String recommcode) {
        // The bean's argument order differs from this method's: code, password, recommendation
        // code, repeated password, platform tag, then phone.
        RegisterBean registerBean = new RegisterBean(code, newPassword, recommcode, repwd, "android", mobile);
        ParametersWrapper<RegisterBean> wrapper = new ParametersWrapper<>();
        // The clock is read once and used for both the sign and the time field; reading it twice
        // could make the two differ.
        long nowTime = System.currentTimeMillis();
        wrapper.setSign(EncryptionUtils.encrypt(
                new StringBuilder()
                        .append("register")
                        .append(nowTime)
                        .append(0)
                        .append("YOUR_SIGN_SALT")
                        .toString()));
        wrapper.setT(registerBean);
        wrapper.setTime(nowTime);
        wrapper.setUid("0");

        return mApiService.register(wrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<Code>());
    }

    @Override
    public Observable<Code> sendMsg(String mobile) {
        SendMsgBean sendMsgBean = new SendMsgBean(mobile, "2");
        ParametersWrapper<SendMsgBean> wrapper = new ParametersWrapper<>();
        long nowTime = System.currentTimeMillis();
        wrapper.setSign(EncryptionUtils.encrypt
                (new StringBuilder()
                        .append("sendmsg")
                        .append(nowTime)
                        .append("0")
                        .append("YOUR_SIGN_SALT")
                        .toString()));
        wrapper.setT(sendMsgBean);
        wrapper.setTime(nowTime);
        wrapper.setUid("0");

        // Same signing and pipeline as register, sent to the send-message endpoint.
        return mApiService.sendMessage(wrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<Code>());
    }
}
