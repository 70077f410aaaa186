/*
 * Holds one withdrawal row. Nothing here sets its fields, so their values come only from
 * reflective filling, such as Gson's matching of keys to field names.
 */
package com.renbera.app.entity;

/**
 * One withdrawal; status 0 is unprocessed, any other processed.
 */
public class CommissionWithdrawalLog {
    private String account;
    private String bank;
    private String fullname;
    private String money;
    private String ordercode;
    /**
     * An absent status reads as int 0, which counts as unprocessed.
     */
    private int status;
    private String times;

    public String getAccount() {
        return account;
    }

    public String getBank() {
        return bank;
    }

    public String getFullname() {
        return fullname;
    }

    public String getMoney() {
        return money;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public int getStatus() {
        return status;
    }

    public String getTimes() {
        return times;
    }
}
