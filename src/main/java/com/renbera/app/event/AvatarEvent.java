/*
 * Holds one picture string, set by the constructor and returned unchanged.
 */
package com.renbera.app.event;

public class AvatarEvent {

    private String pic;

    public AvatarEvent(String pic) {
        this.pic = pic;
    }

    public String getPic() {
        return pic;
    }
}
