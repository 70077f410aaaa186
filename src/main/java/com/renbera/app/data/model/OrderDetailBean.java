/*
 * Request body naming an order and a user; the field orderId is written under the key orderid.
 */
package com.renbera.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 支付完成
 */
public class OrderDetailBean {
    @SerializedName("orderid")
    private String orderId;

    @SerializedName("uid")
    private String uid;

    public OrderDetailBean(String orderId, String uid) {
        this.orderId = orderId;
        this.uid = uid;
    }
}
