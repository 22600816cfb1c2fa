/*
 * Event whose payload, if set, is an Integer.
 */
package com.landazo.event;

/**
 * 携带int数据的事件
 */
public class OtherEvent extends MessageEvent<Integer> {

    public OtherEvent(EventType code) {
        super(code);
    }
}
