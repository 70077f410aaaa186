/*
 * Sends the login request. The phone and password go into a LoginBean inside a ParametersWrapper,
 * signed like the other anonymous requests with uid "0" and the fixed salt. The reply passes
 * through RxUtils.rxSchudlers and HttpResultFunc.
 */
package com.renbera.app.ui.login;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.LoginBean;
import com.renbera.app.entity.LoginResult;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;

import javax.inject.Inject;

import rx.Observable;

public class LoginModel implements LoginContract.Model {

    ApiService mApiService;

    @Inject
    public LoginModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<LoginResult> login(String userName, String password) {
        LoginBean loginInfo = new LoginBean(userName, password);
        ParametersWrapper<LoginBean> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();

        // Request signature: action + timestamp + uid + salt
        StringBuilder stringBuilder = new StringBuilder();
        // Example: at time 12345 the text before encryption begins "login123450". Changing the uid
        // set below without also changing this "0" would make the two differ.
        stringBuilder.append("login").append(time).append("0").append("YOUR_SIGN_SALT");

        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(loginInfo);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid("0");

        return mApiService.login(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<LoginResult>());
    }
}
