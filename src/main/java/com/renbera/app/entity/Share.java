/*
 * A share-wall post with GoodsShare's fields plus the poster's nickname and pic, all filled from
 * outside and only read.
 */
package com.renbera.app.entity;

import java.util.ArrayList;

/**
 * A posted share on the share wall.
 */
public class Share {
    private String nickname;
    private String pic;
    private String title;
    private String content;
    private String times;
    private ArrayList<String> imgs;

    public String getNickname() {
        return nickname;
    }

    public String getPic() {
        return pic;
    }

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
     * Returns the stored list itself; a caller that changes it changes this share, and it is null
     * if never filled.
     */
    public ArrayList<String> getImgs() {
        return imgs;
    }
}
