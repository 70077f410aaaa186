/*
 * Holds the winner fields of a drawn goods as strings. They are filled from a reply and only read;
 * no code here sets them.
 */
package com.renbera.app.entity;

/**
 * The winner block of a drawn goods.
 */
public class GoodsLottery {
    private String nickname;
    private String phone;
    private String pic;
    /**
     * people, periods and lotterytimes are strings even when numeric, so parse them before any
     * arithmetic or numeric comparison.
     */
    private String people;
    private String periods;
    private String lotterycode;
    private String lotterytimes;

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getPic() {
        return pic;
    }

    public String getPeople() {
        return people;
    }

    public String getPeriods() {
        return periods;
    }

    public String getLotterycode() {
        return lotterycode;
    }

    public String getLotterytimes() {
        return lotterytimes;
    }
}
