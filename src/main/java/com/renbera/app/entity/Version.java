package com.renbera.app.entity;

/**
 * The newest version name and the URL of its package.
 */
public class Version {
    private String version;
    private String download;

    public String getVersion() {
        return version;
    }

    public String getDownload() {
        return download;
    }
}
