/*
 * Holds a user id and an images string; with no annotations, Gson would use the field names as
 * keys.
 */
package com.renbera.app.data.model;

/**
 * 个人信息-上传头像
 */
public class UploadPortrait {
    private String uid;
    private String images;

    public UploadPortrait(String uid, String images) {
        this.uid = uid;
        this.images = images;
    }
}
