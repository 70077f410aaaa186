package com.renbera.app.entity;

/**
 * A plain result; code "200" confirms a logout. Also sent, empty, as the request of oneindex and
 * category.
 */
public class Code {
    private String code;

    public String getCode() {
        return code;
    }
}
