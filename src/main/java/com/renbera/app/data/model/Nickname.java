/*
 * Request body pairing a new nickname string with a user id, serialized as nickname and uid.
 */
package com.renbera.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 修改昵称
 */
public class Nickname {

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("uid")
    private String uid;

    public Nickname(String nickname, String uid) {
        this.nickname = nickname;
        this.uid = uid;
    }
}
