package com.chuanglan.shanyan_sdk;

/**
 * A message posted on the EventBus: a code (a) that says what happened, and an optional payload
 * (b). The same message as EventMessage2 under its shrunk name, so subscribers of either get it.
 */
public class wu4 extends EventMessage2<Object> {
    public final int a;
    public final Object b;

    public wu4(int code, Object payload) {
        super(code, payload);
        this.a = code;
        this.b = payload;
    }

    public static wu4 a(int code) {
        return new wu4(code, null);
    }

    public static wu4 b(int code, Object payload) {
        return new wu4(code, payload);
    }
}
