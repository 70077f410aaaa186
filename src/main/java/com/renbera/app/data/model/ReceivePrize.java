/*
 * Request body of four strings, address, lid, remarks and uid, written by Gson under the same key
 * names.
 */
package com.renbera.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 领取奖品
 */
public class ReceivePrize {

    @SerializedName("address")
    private String address;

    @SerializedName("lid")
    private String lid;

    @SerializedName("remarks")
    private String remarks;

    @SerializedName("uid")
    private String uid;

    /**
     * A null remarks or address is omitted from the JSON under Gson defaults.
     */
    public ReceivePrize(String address, String lid, String remarks, String uid) {
        this.address = address;
        this.lid = lid;
        this.remarks = remarks;
        this.uid = uid;
    }
}
