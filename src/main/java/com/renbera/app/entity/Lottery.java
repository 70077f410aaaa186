/*
 * Holds one prize's goods id, picture, title, winner name and winning code as strings, read only
 * through getters.
 */
package com.renbera.app.entity;

/**
 * A latest prize on the home page.
 */
public class Lottery {
    /**
     * id is a string here, unlike Category's int id.
     */
    private String id;
    private String thumb;
    private String title;
    private String username;
    private String lotterycode;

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
}
