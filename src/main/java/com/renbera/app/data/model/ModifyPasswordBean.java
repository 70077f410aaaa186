/*
 * Request body with code, password, phone, repass and uid strings, where the constructor fills
 * every field except uid.
 */
package com.renbera.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 修改密码
 */
public class ModifyPasswordBean {

    @SerializedName("code")
    private String code;

    @SerializedName("password")
    private String password;

    @SerializedName("phone")
    private String phone;

    @SerializedName("repass")
    private String repass;

    @SerializedName("uid")
    private String uid;

    public ModifyPasswordBean(String code, String password, String phone, String repass) {
        this.code = code;
        this.password = password;
        this.phone = phone;
        this.repass = repass;
    }

    public String getUid() {
        return uid;
    }

    /**
     * uid has to be set through this setter before serializing, or it stays null and Gson's
     * defaults leave it out of the JSON.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }
}
