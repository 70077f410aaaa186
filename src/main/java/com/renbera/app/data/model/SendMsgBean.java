/*
 * Request body of a phone number and a status, both strings, serialized as phone and status.
 */
package com.renbera.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 发送短信
 */
public class SendMsgBean {

    @SerializedName("phone")
    private String phone;

    @SerializedName("status")
    private String status;

    public SendMsgBean(String phone, String status) {
        this.phone = phone;
        this.status = status;
    }
}
