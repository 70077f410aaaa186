/*
 * Holds one participant's row for a goods, all as strings filled from outside and only read
 * through getters.
 */
package com.renbera.app.entity;

/**
 * One participation record of a goods.
 */
public class GoodsIndianaRecord {
    private String nickname;
    private String pic;
    private String ip;
    private String ipcity;
    /**
     * people is kept as text, so parse it before any arithmetic.
     */
    private String people;
    private String times;

    public String getNickname() {
        return nickname;
    }

    public String getPic() {
        return pic;
    }

    public String getIp() {
        return ip;
    }

    public String getIpcity() {
        return ipcity;
    }

    public String getPeople() {
        return people;
    }

    public String getTimes() {
        return times;
    }
}
