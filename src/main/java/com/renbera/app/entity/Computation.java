/*
 * Holds one participation row as three strings that are only read; each stays null if its key was
 * never filled.
 */
package com.renbera.app.entity;

/**
 * One participation record of a draw's computation.
 */
public class Computation {
    private String times;
    private String timestr;
    private String username;

    public String getTimes() {
        return times;
    }

    public String getTimestr() {
        return timestr;
    }

    public String getUsername() {
        return username;
    }
}
