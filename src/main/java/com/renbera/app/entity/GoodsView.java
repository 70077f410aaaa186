/*
 * Read-only detail of one goods, including its share counts and page URL; every field is filled
 * from outside and only read here.
 */
package com.renbera.app.entity;

/**
 * A goods' detail; status 1 running, 2 waiting for the draw, 3 drawn.
 */
public class GoodsView {
    private String id;
    private String title;
    private String subtitle;
    private String thumb;
    private String price;
    private int total;
    private int remaining;
    /**
     * status is an int, so an absent key reads as 0, which matches none of the three listed
     * states; total and remaining likewise default to 0.
     */
    private int status;
    private String contenturl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPrice() {
        return price;
    }

    public int getTotal() {
        return total;
    }

    public int getRemaining() {
        return remaining;
    }

    public int getStatus() {
        return status;
    }

    public String getContenturl() {
        return contenturl;
    }
}
