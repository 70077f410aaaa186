package com.renbera.app.entity;

/**
 * A home banner slide and the page it opens.
 */
public class Slide {
    private String picurl;
    private String linkurl;

    public String getPicurl() {
        return picurl;
    }

    public String getLinkurl() {
        return linkurl;
    }
}
