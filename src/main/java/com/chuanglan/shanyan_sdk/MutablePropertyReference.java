package com.chuanglan.shanyan_sdk;

import kotlin.jvm.internal.PropertyReference;

import kotlin.SinceKotlin;
import kotlin.reflect.KMutableProperty;

/**
 * Mutable property reference. Every constructor forwards its arguments unchanged to
 * PropertyReferenceBase.
 */
public abstract class MutablePropertyReference extends PropertyReference implements KMutableProperty {

    public MutablePropertyReference() {
        super();
    }

    /**
     * Marks the Kotlin version this overload requires.
     */
    @SinceKotlin(version = "1.1")
    public MutablePropertyReference(Object receiver) {
      super(receiver);
    }

    @SinceKotlin(version = "1.4")
    public MutablePropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
