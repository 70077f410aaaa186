/*
 * Mutable holder of six string values, including the amount and remaining count, each with a plain
 * getter and setter and no validation.
 */
package com.renbera.app.entity;

public class Coupon {
    private String condition1; //使用条件
    private String endtimes;//过期时间
    private String id;//ID
    private String money;//金额
    private String receivetimes;//剩余份数
    private String title;//领取说明

    public String getCondition1() {
        return condition1;
    }

    public void setCondition1(String condition1) {
        this.condition1 = condition1;
    }

    public String getEndtimes() {
        return endtimes;
    }

    public void setEndtimes(String endtimes) {
        this.endtimes = endtimes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the raw string; callers must parse it before doing arithmetic, and it is null if
     * never set.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Also a string, so compare it numerically only after parsing.
     */
    public String getReceivetimes() {
        return receivetimes;
    }

    public void setReceivetimes(String receivetimes) {
        this.receivetimes = receivetimes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
