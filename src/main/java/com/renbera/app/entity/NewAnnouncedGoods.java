/*
 * Has the same fields as Lottery plus times. All are strings, filled from outside and read only
 * through getters.
 */
package com.renbera.app.entity;

/**
 * A drawn goods with its winner.
 */
public class NewAnnouncedGoods {
    private String id;
    private String thumb;
    private String title;
    private String username;
    private String lotterycode;
    /**
     * times is text, so parse it before ordering rows by time.
     */
    private String times;

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    public String getLotterycode() {
        return lotterycode;
    }

    public String getTimes() {
        return times;
    }
}
