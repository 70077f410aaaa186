/*
 * Holds a won draw's goods, state and delivery details, all read-only. status uses Prize's first
 * three codes but lists no code 3.
 */
package com.renbera.app.entity;

/**
 * A won draw with its delivery; status 0 unclaimed, 1 to be sent, 2 sent.
 */
public class PrizeDetail {
    private String thumb;
    private String title;
    private String times;
    /**
     * An absent status reads as 0, unclaimed.
     */
    private int status;
    private String fullname;
    private String tel;
    private String address;
    private String remarks;
    private String reply;
    /**
     * The express fields are plain strings that are null if never filled, so check them before
     * display.
     */
    private String expresscompany;
    private String waybillnumber;
    private String expressurl;

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getTimes() {
        return times;
    }

    public int getStatus() {
        return status;
    }

    public String getFullname() {
        return fullname;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReply() {
        return reply;
    }

    public String getExpresscompany() {
        return expresscompany;
    }

    public String getWaybillnumber() {
        return waybillnumber;
    }

    public String getExpressurl() {
        return expressurl;
    }
}
