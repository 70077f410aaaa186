/*
 * Holds one of the user's shares, with its title, text, time and image list, all only read.
 */
package com.renbera.app.entity;

import java.util.ArrayList;

/**
 * One of the user's own shares.
 */
public class GoodsShare {
    private String title;
    private String content;
    private String times;
    private ArrayList<String> imgs;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTimes() {
        return times;
    }

    /**
     * Returns the stored list itself, so a caller's change alters this share; it is null if never
     * filled.
     */
    public ArrayList<String> getImgs() {
        return imgs;
    }
}
