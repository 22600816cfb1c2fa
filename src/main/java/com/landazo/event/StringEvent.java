/*
 * Event whose payload, if set, is a String.
 */
package com.landazo.event;

public class StringEvent extends MessageEvent<String> {

    public StringEvent(EventType code) {
        super(code);
    }
}
