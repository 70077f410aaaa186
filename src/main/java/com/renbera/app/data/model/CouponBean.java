/*
 * Request body with a user id and an amount as strings, serialized by Gson as uid and money.
 */
package com.renbera.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 查询优惠券
 */
public class CouponBean {

    @SerializedName("uid")
    private String uid;

    @SerializedName("money")
    private String money;

    /**
     * Takes uid first, the reverse of ChargeBean's constructor.
     */
    public CouponBean(String uid, String money) {
        this.uid = uid;
        this.money = money;
    }
}
