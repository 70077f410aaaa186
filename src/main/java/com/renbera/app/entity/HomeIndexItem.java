/*
 * Groups the home page reply: two lists of nested Slide and Lottery rows and three plain strings,
 * all only read.
 */
package com.renbera.app.entity;

import java.util.List;

/**
 * The home page: slides, latest prizes and three web page URLs.
 */
public class HomeIndexItem {
    private List<Slide> slide;
    private List<Lottery> lottery;
    private String raiders;
    private String puyu;
    private String server;

    /**
     * Returns the stored list, or null if never filled; check for null before iterating.
     */
    public List<Slide> getSlide() {
        return slide;
    }

    public List<Lottery> getLottery() {
        return lottery;
    }

    public String getRaiders() {
        return raiders;
    }

    public String getPuyu() {
        return puyu;
    }

    public String getServer() {
        return server;
    }
}
