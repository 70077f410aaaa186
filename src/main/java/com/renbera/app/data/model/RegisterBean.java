/*
 * Sign-up request body of six strings; the field userName maps to the key username, the rest keep
 * their own names.
 */
package com.renbera.app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 注册
 */
public class RegisterBean {

    @SerializedName("code")
    private String code;

    @SerializedName("password")
    private String password;

    @SerializedName("recommend")
    private String recommend;

    @SerializedName("repass")
    private String repass;

    @SerializedName("terminal")
    private String terminal;

    @SerializedName("username")
    private String userName;

    /**
     * Six same-typed parameters in alphabetical key order, so a swapped argument still compiles;
     * userName comes last, not first.
     */
    public RegisterBean(String code, String password, String recommend, String repass, String terminal, String userName) {
        this.code = code;
        this.password = password;
        this.recommend = recommend;
        this.repass = repass;
        this.terminal = terminal;
        this.userName = userName;
    }
}
