package com.chuanglan.shanyan_sdk;

/**
 * A message posted on the EventBus: a code (eventCode) that says what happened, and an optional payload
 * (payload). The same message as EventMessage2 under its shrunk name, so subscribers of either get it.
 */
public class EventBusMessage extends EventMessage2<Object> {
    public final int eventCode;
    public final Object payload;

    public EventBusMessage(int code, Object payload) {
        super(code, payload);
        this.eventCode = code;
        this.payload = payload;
    }

    public static EventBusMessage withCode(int code) {
        return new EventBusMessage(code, null);
    }

    public static EventBusMessage withPayload(int code, Object payload) {
        return new EventBusMessage(code, payload);
    }
}
