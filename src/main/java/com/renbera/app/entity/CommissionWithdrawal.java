/*
 * Holds one commission value as a string, read and set through a plain getter and setter.
 */
package com.renbera.app.entity;

public class CommissionWithdrawal {
    private String commission;

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }
}
