package com.renbera.app.entity;

/**
 * The upload reply: the URL of the stored avatar.
 */
public class UploadAvatar {
    private String headpic;

    public String getHeadpic() {
        return headpic;
    }
}
