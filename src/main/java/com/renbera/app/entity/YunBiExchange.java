package com.renbera.app.entity;

/**
 * The balance, commission and points after an exchange.
 */
public class YunBiExchange {
    private String balance;
    private String commission;
    private String integral;

    public String getBalance() {
        return balance;
    }

    public String getCommission() {
        return commission;
    }

    public String getIntegral() {
        return integral;
    }
}
