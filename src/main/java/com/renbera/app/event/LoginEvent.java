/*
 * Stores one message string at construction, with no getter to read it.
 */
package com.renbera.app.event;

public class LoginEvent {

    private String msg;

    public LoginEvent(String msg) {
        this.msg = msg;
    }
}
