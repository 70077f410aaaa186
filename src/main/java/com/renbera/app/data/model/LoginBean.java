/*
 * Credentials body with user name and password as strings; the field userName is serialized under
 * the key username.
 */
package com.renbera.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 登录
 */
public class LoginBean {

    @SerializedName("username")
    private String userName;

    @SerializedName("password")
    private String password;

    public LoginBean(String userName, String password) {
        this.password = password;
        this.userName = userName;
    }
}
