/*
 * Pairs an Event with any data object, both fixed at construction, so receivers cast getData to
 * what that event carries.
 */
package com.quasavo.zxyjsc.shared.bean.event;

import com.quasavo.zxyjsc.shared.constant.Event;

/**
 * An EventBus message: what happened and its data.
 */
public class EventMessage {
    private final Event mEvent;
    private final Object mData;

    public EventMessage(Event event, Object data) {
        mEvent = event;
        mData = data;
    }

    public Event getEvent() {
        return mEvent;
    }

    public Object getData() {
        return mData;
    }
}
