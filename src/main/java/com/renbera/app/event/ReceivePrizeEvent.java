/*
 * Empty event type: it has no fields, so only its type carries meaning.
 */
package com.renbera.app.event;

public class ReceivePrizeEvent {
}
