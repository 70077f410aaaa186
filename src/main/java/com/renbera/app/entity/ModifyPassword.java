package com.renbera.app.entity;

/**
 * The password reset reply: the token issued with the new password.
 */
public class ModifyPassword {
    private String token;

    public String getToken() {
        return token;
    }
}
