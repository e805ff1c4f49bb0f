/*
 * A Kotlin mutable property reference with one receiver, whose get and set call the reflective
 * getter and setter. The first constructor needs a class-based container and passes flag 1 when
 * that container is not a KClass, otherwise 0. The second constructor takes the class and flags
 * directly.
 */
package com.chuanglan.shanyan_sdk;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class PropertyAccessor extends MutablePropertyReference1 {
    public PropertyAccessor(KDeclarationContainer container, String str, String str2) {
        super(
                CallableReferenceConstants.NO_RECEIVER,
                ((ClassBasedDeclarationContainer) container).getJClass(),
                str,
                str2,
                !(container instanceof KClass) ? 1 : 0);
    }

    @Override
    public Object get(Object obj) {
        return getGetter().call(obj);
    }

    @Override
    public void set(Object obj, Object obj2) {
        getSetter().call(obj, obj2);
    }

    @SinceKotlin(version = "1.4")
    public PropertyAccessor(Class cls, String str, String str2, int i) {
        super(CallableReferenceConstants.NO_RECEIVER, cls, str, str2, i);
    }
}
