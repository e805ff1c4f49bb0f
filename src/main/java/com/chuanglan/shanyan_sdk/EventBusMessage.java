package com.chuanglan.shanyan_sdk;

/**
 * A message posted on the EventBus: a code (a) that says what happened, and an optional payload
 * (b). The same message as EventMessage2 under its shrunk name, so subscribers of either get it.
 */
public class EventBusMessage extends EventMessage2<Object> {
    public final int a;
    public final Object b;

    public EventBusMessage(int code, Object payload) {
        super(code, payload);
        this.a = code;
        this.b = payload;
    }

    public static EventBusMessage a(int code) {
        return new EventBusMessage(code, null);
    }

    public static EventBusMessage b(int code, Object payload) {
        return new EventBusMessage(code, payload);
    }
}
