/*
 * Request body with a string number, an int types and a user id, serialized under number, types
 * and uid.
 */
package com.renbera.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 云币兑换
 */
public class YunBiExchangeBean {

    @SerializedName("number")
    private String number;

    @SerializedName("types")
    private int types;

    @SerializedName("uid")
    private String uid;

    /**
     * types is primitive, so 0 is sent whenever the caller passes it.
     */
    public YunBiExchangeBean(String number, int types, String uid) {
        this.number = number;
        this.types = types;
        this.uid = uid;
    }
}
