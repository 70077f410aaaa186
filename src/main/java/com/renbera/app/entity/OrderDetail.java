/*
 * An order header with its rows. Each row is an IndianaRecord, so it has that type's fields and
 * status codes.
 */
package com.renbera.app.entity;

import java.util.List;

/**
 * An order with its goods; status 0 unpaid, 1 paid.
 */
public class OrderDetail {
    private String ordercode;
    private String money;
    /**
     * An absent status reads as 0, which counts as unpaid.
     */
    private int status;
    private String times;
    private List<IndianaRecord> goodsview;

    public String getOrdercode() {
        return ordercode;
    }

    public String getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public String getTimes() {
        return times;
    }

    public List<IndianaRecord> getGoodsview() {
        return goodsview;
    }
}
