/*
 * Builds signed requests that add or modify a delivery address and returns the server's Code
 * result as an Observable. Both methods read uid and token from SharePrefUtils and pack the form
 * fields into an Address. They sign a string made from an operation word, one timestamp, uid and
 * token, then send the wrapper through ApiService. The returned Observable is composed with
 * RxUtils.rxSchudlers and flat-mapped by HttpResultFunc into the emitted Code.
 */
package com.renbera.app.ui.address;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.data.api.HttpResultFunc;
import com.renbera.app.data.api.ParametersWrapper;
import com.renbera.app.data.model.Address;
import com.renbera.app.entity.Code;
import com.renbera.app.util.EncryptionUtils;
import com.renbera.app.util.RxUtils;
import com.renbera.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class AddressAddModel implements AddressAddContract.Model {
    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public AddressAddModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        this.mApiService = apiService;
        this.mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<Code> addAddress(final String name, final String phone, final String addr, final String zipcode) {
        // uid goes into both the Address and the wrapper; token is used only inside the signed
        // string and is never set as a field of the request.
        final String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        // The Address constructor takes addr, name, phone, uid, zipcode, which is not this
        // method's parameter order; swapping arguments here would put values in the wrong fields.
        Address address = new Address(addr,name,phone,uid,zipcode);
        final ParametersWrapper<Address> parameter = new ParametersWrapper<>();
        // The time is read once, so the signed string and setTime carry the same value; e.g. time
        // 1000 and uid u1 give the string addaddress1000u1 followed by the token.
        final long time = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append("addaddress").append(time).append(uid).append(token);
        parameter.setSign(EncryptionUtils.encrypt(sb.toString()));
        parameter.setT(address);
        parameter.setTime(time);
        parameter.setUid(uid);
        return mApiService.addAddress(parameter)
                .compose(RxUtils.<Code>rxSchudlers())
                .flatMap(new HttpResultFunc<Code>());
    }

    @Override
    public Observable<Code> modifyAddress(final String id, final String name, final String phone, final String addr, final String zipcode) {
        final String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        Address address = new Address(addr,name,phone,uid,zipcode);
        // Unlike addAddress, the Address carries the existing id via setAid, and the signed string
        // begins with modaddress instead of addaddress.
        address.setAid(id);
        final ParametersWrapper<Address> parameter = new ParametersWrapper<>();
        final long time = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append("modaddress").append(time).append(uid).append(token);
        parameter.setSign(EncryptionUtils.encrypt(sb.toString()));
        parameter.setT(address);
        parameter.setTime(time);
        parameter.setUid(uid);
        return mApiService.modifyAddress(parameter)
                .compose(RxUtils.<Code>rxSchudlers())
                .flatMap(new HttpResultFunc<Code>());
    }
}
