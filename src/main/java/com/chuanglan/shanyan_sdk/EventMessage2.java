package com.chuanglan.shanyan_sdk;

/**
 * An EventBus message: a code that says what happened, and the data that goes with it (or null).
 */
public class EventMessage2<T> {
    public final int code;
    public final T data;

    public EventMessage2(int code, T data) {
        this.code = code;
        this.data = data;
    }

    @SuppressWarnings("unchecked")
    public static <T> EventMessage2<T> create(int code, T data) {
        // Built as EventBusMessage (this message's shrunk name) so its subscribers get it too.
        return (EventMessage2<T>) (EventMessage2<?>) new EventBusMessage(code, data);
    }

    public static EventMessage2<Object> create(int code) {
        return new EventMessage2<>(code, null);
    }

    public static EventMessage2<Object> of(int code) {
        return create(code);
    }
}
