/*
 * Two strings, the order number and price, filled from a reply and read only through getters.
 */
package com.renbera.app.entity;

/**
 * A recharge order.
 */
public class OrderResult {
    private String ordernumber;
    private String price;

    public String getOrdernumber() {
        return ordernumber;
    }

    public String getPrice() {
        return price;
    }
}
