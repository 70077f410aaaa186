package com.renbera.app.entity;

/**
 * The points a sign-in gave.
 */
public class Point {
    private String integral;

    public String getIntegral() {
        return integral;
    }
}
