package com.renbera.app.entity;

/**
 * Today's sign-in state: 0 when not yet signed in.
 */
public class Status {
    private int status;

    public int getStatus() {
        return status;
    }
}
