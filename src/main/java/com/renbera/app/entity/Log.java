package com.renbera.app.entity;

/**
 * One row of a balance, points or commission log; types 0 is income, any other an expense.
 */
public class Log {
    private String number;
    private String remarks;
    private String times;
    private int types;

    public String getNumber() {
        return number;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTimes() {
        return times;
    }

    public int getTypes() {
        return types;
    }
}
