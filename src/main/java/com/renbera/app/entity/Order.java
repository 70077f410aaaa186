package com.renbera.app.entity;

/**
 * One order row. status is the label shown; ok is 0 done, 1 unpaid, 2 awaiting receipt.
 */
public class Order {
    private String id;
    private String money;
    private int ok;
    private String ordercode;
    private String status;
    private String times;

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public int getOk() {
        return ok;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public String getStatus() {
        return status;
    }

    public String getTimes() {
        return times;
    }
}
