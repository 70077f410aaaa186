/*
 * Request body carrying only a user id string under the key uid.
 */
package com.renbera.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * uid类型
 */
public class Uid {
    @SerializedName("uid")
    private String uid;

    public Uid(String uid) {
        this.uid = uid;
    }
}
