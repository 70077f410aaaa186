/*
 * One row of the user's participation, and also the element type of OrderDetail's goods list; all
 * fields are only read.
 */
package com.renbera.app.entity;

import java.util.List;

/**
 * A goods the user took part in; status 0 not started, 1 running, 2 waiting, 3 drawn.
 */
public class IndianaRecord {
    private String id;
    private String orderid;
    private String thumb;
    private String title;
    /**
     * total and surplus are ints, while people, vip and times are strings that need parsing for
     * any arithmetic.
     */
    private int total;
    private int surplus;
    private String people;
    private String vip;
    private String times;
    /**
     * An absent status reads as 0, the same as not started.
     */
    private int status;
    private List<String> luckynumber;

    public String getId() {
        return id;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public int getSurplus() {
        return surplus;
    }

    public String getPeople() {
        return people;
    }

    public String getVip() {
        return vip;
    }

    public String getTimes() {
        return times;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the stored list of lucky numbers as strings, or null if never filled; don't assume
     * an empty list in place of null.
     */
    public List<String> getLuckynumber() {
        return luckynumber;
    }
}
