/*
 * Request body of five strings that Gson writes as account, bank, fullname, number and uid,
 * reading the private fields by reflection since there are no getters.
 */
package com.renbera.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 佣金提现
 */
public class CommissionWithdrawalBean {
    @SerializedName("account")
    private String account;

    @SerializedName("bank")
    private String bank;

    @SerializedName("fullname")
    private String fullname;

    @SerializedName("number")
    private String number;

    @SerializedName("uid")
    private String uid;

    /**
     * Arguments map one-to-one onto the fields, and a null argument is left out of the JSON under
     * Gson's default settings.
     */
    public CommissionWithdrawalBean(String account, String bank, String fullname, String number, String uid) {
        this.account = account;
        this.bank = bank;
        this.fullname = fullname;
        this.number = number;
        this.uid = uid;
    }
}
