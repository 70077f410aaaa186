/*
 * Carries one nickname string, set at construction and returned unchanged by its getter.
 */
package com.renbera.app.event;

public class NicknameEditEvent {

    private String nickname;

    public NicknameEditEvent(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

}
