/*
 * Carries the login reply's id, token and figures, all as strings that are only read. Nothing here
 * keeps them, so a caller must store the token itself.
 */
package com.renbera.app.entity;

/**
 * The login reply: the user's id, token and account figures.
 */
public class LoginResult {
    private String id;
    /**
     * The token is a plain string with no check on its form or presence.
     */
    private String token;
    private String phone;
    private String nickname;
    private String pic;
    private String level;
    /**
     * balance, integral and commission are strings, so amounts arrive as text and must be parsed
     * before any sum.
     */
    private String balance;
    private String integral;
    private String commission;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPic() {
        return pic;
    }

    public String getLevel() {
        return level;
    }

    public String getBalance() {
        return balance;
    }

    public String getIntegral() {
        return integral;
    }

    public String getCommission() {
        return commission;
    }
}
