/*
 * Request body carrying a user id and an amount, both kept as strings.
 */
package com.renbera.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 充值
 */
public class ChargeBean {

    @SerializedName("uid")
    private String uid;

    @SerializedName("money")
    private String money;

    /**
     * Argument order is money first, then uid.
     */
    public ChargeBean(String money, String uid) {
        this.money = money;
        this.uid = uid;
    }
}
