/*
 * Has LoginResult's fields minus the token, plus invitationcode; every field is a string read only
 * through its getter.
 */
package com.renbera.app.entity;

/**
 * The user's profile and account figures.
 */
public class PersonalInfo {
    private String id;
    private String nickname;
    private String phone;
    private String pic;
    private String level;
    /**
     * The three figures are strings; parse them before comparing, since text order differs from
     * numeric order: "9" sorts after "10".
     */
    private String balance;
    private String integral;
    private String commission;
    private String invitationcode;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getPic() {
        return pic;
    }

    public String getLevel() {
        return level;
    }

    public String getBalance() {
        return balance;
    }

    public String getIntegral() {
        return integral;
    }

    public String getCommission() {
        return commission;
    }

    public String getInvitationcode() {
        return invitationcode;
    }
}
