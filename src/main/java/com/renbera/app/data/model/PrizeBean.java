/*
 * Request body pairing a string lid with a user id, serialized under lid and uid.
 */
package com.renbera.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 中奖详情
 */
public class PrizeBean {

    @SerializedName("lid")
    private String lid;

    @SerializedName("uid")
    private String uid;

    public PrizeBean(String lid, String uid) {
        this.lid = lid;
        this.uid = uid;
    }
}
