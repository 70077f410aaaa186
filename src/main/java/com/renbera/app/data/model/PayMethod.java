/*
 * Mutable request body built through its default constructor and setters, with an order number
 * string, an int payment method and a user id.
 */
package com.renbera.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 支付
 */
public class PayMethod {

    @SerializedName("ordernumber")
    private String ordernumber;

    /**
     * Primitive int, so an unset value is written as 0 rather than omitted.
     */
    @SerializedName("paymethod")
    private int paymethod;

    @SerializedName("uid")
    private String uid;

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public int getPaymethod() {
        return paymethod;
    }

    public void setPaymethod(int paymethod) {
        this.paymethod = paymethod;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
