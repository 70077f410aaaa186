package com.renbera.app.entity;

/**
 * The order made by oneordersave; also the body of payresult.
 */
public class PayOrderResult {
    private String ordernumber;
    private String price;
    private String uid;

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getPrice() {
        return price;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
