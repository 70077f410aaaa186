/*
 * Event type with no fields, so only its type carries meaning.
 */
package com.renbera.app.event;

public class CommissionEvent {

    public CommissionEvent() {
    }
}
