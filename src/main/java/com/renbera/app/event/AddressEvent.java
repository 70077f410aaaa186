/*
 * Carries one address string, set at construction and returned unchanged by its getter.
 */
package com.renbera.app.event;

public class AddressEvent {
    private String mAddress;

    public AddressEvent(String address) {
        mAddress = address;
    }

    public String getAddress() {
        return mAddress;
    }
}
