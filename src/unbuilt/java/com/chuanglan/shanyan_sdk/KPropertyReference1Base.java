/*
 * Kotlin property reference with one receiver: getter and delegate lookups are forwarded to the
 * reflected KProperty1 produced by computeReflected, and invoke simply returns get(receiver).
 * Constructor arguments go unchanged to PropertyReferenceBase.
 */
package com.chuanglan.shanyan_sdk;

import kotlin.SinceKotlin;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

public abstract class KPropertyReference1Base extends PropertyReferenceBase implements KProperty1 {
    @SinceKotlin(version = "1.4")
    public KPropertyReference1Base(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public KCallable computeReflected() {
        return f66.h(this);
    }

    @SinceKotlin(version = "1.1")
    @Override
    public Object getDelegate(Object receiver) {
        // The cast assumes the reflected object is a KProperty1, which holds when computeReflected
        // returns one.
        return ((KProperty1) this.getReflected()).getDelegate(receiver);
    }

    @Override
    public Object invoke(Object receiver) {
        return this.get(receiver);
    }

    @Override
    public KProperty1.Getter getGetter() {
        return ((KProperty1) this.getReflected()).getGetter();
    }
}
