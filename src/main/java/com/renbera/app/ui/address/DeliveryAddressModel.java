/*
 * Builds signed requests for deleting an address and for listing a user's addresses, and returns
 * them as Observables. Both methods read uid and token from shared preferences, wrap a body object
 * in a ParametersWrapper, and sign a string made of an action name, the current time, uid and
 * token. Each Observable is composed with RxUtils.rxSchudlers and then flatMapped through
 * HttpResultFunc, which yields the Code or address list the contract returns.
 */
package com.renbera.app.ui.address;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.Address;
import com.renbera.app.data.model.Uid;
import com.renbera.app.entity.Code;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class DeliveryAddressModel implements DeliveryAddressContract.Model {

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public DeliveryAddressModel(ApiService apiService,SharePrefUtils sharePrefUtils){
        this.mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }


    @Override
    public Observable<Code> delAddress(String aid) {
        final String uid = mSharePrefUtils.getString("uid");
        final String token = mSharePrefUtils.getString("token");

        Address bean = new Address(uid,aid);
        ParametersWrapper<Address> param = new ParametersWrapper<>();
        // One timestamp feeds both the signed string and setTime, so the two always carry the same
        // value.
        long time = System.currentTimeMillis();
        StringBuilder key = new StringBuilder();
        // For time 1000, uid 7 and token ab the signed string is deladdress10007ab; the token
        // enters only the signature, not the sent fields.
        key.append("deladdress").append(time).append(uid).append(token);
        param.setSign(EncryptionUtils.encrypt(key.toString()));
        param.setT(bean);
        param.setTime(time);
        param.setUid(uid);

        return mApiService.delAddress(param).compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc());
    }

    @Override
    public Observable<List<Address>> myAddress() {
        final String uid = mSharePrefUtils.getString("uid");
        final String token = mSharePrefUtils.getString("token");

        Uid bean = new Uid(uid);
        ParametersWrapper<Uid> param = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder key = new StringBuilder();
        // Same scheme with the action name myaddress, so the strings for the two actions differ
        // even with identical time, uid and token.
        key.append("myaddress").append(time).append(uid).append(token);
        param.setSign(EncryptionUtils.encrypt(key.toString()));
        param.setT(bean);
        param.setTime(time);
        param.setUid(uid);

        return mApiService.myAddress(param).compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc());
    }
}
