/*
 * Request body holding a single string id, serialized by Gson under the key id.
 */
package com.renbera.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 参与记录
 */
public class GoodsId {

    @SerializedName("id")
    private String id;

    public GoodsId(String id) {
        this.id = id;
    }
}
