/*
 * Holds one won draw's goods, winning code, time and state, filled from outside and only read.
 */
package com.renbera.app.entity;

/**
 * A won draw; status 0 unclaimed, 1 to be sent, 2 sent, 3 shared.
 */
public class Prize {
    private String id;
    private String thumb;
    private String title;
    private String lotterycode;
    private String times;
    /**
     * An absent status reads as 0, the same as unclaimed.
     */
    private int status;

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getLotterycode() {
        return lotterycode;
    }

    public String getTimes() {
        return times;
    }

    public int getStatus() {
        return status;
    }
}
