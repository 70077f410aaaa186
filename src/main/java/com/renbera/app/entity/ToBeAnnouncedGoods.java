/*
 * Holds a goods' id, picture, title, total and end time, filled from outside and read only through
 * getters.
 */
package com.renbera.app.entity;

/**
 * A sold-out goods waiting for its draw.
 */
public class ToBeAnnouncedGoods {
    private String id;
    private String thumb;
    private String title;
    /**
     * total is an int, so an absent key reads as 0; endtimes stays text.
     */
    private int total;
    private String endtimes;

    public String getId() {
        return id;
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

    public String getEndtimes() {
        return endtimes;
    }
}
