/*
 * Callbacks for an update's start, integer progress, success and error.
 */
package com.renbera.app.service;

public interface UpdateProgressListener {
    void start();
    void update(int progress);
    void success();
    void error();
}
