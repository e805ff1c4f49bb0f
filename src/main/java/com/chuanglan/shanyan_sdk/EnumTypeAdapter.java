/*
 * Turns an enum constant into its name, turns a string back into a constant with Enum.valueOf on
 * the target type, and accepts only classes assignable to Enum.
 */
package com.chuanglan.shanyan_sdk;

import java.lang.reflect.Type;

public final class EnumTypeAdapter implements com.alipay.sdk.m.g.i, com.alipay.sdk.m.g.j {

    @Override
    public final Object a(Object value) {
        return ((Enum) value).name();
    }

    @Override
    public final Object a(Object value, Type type) {
        return Enum.valueOf((Class) type, value.toString());
    }

    @Override
    public final boolean a(Class<?> clazz) {
        return Enum.class.isAssignableFrom(clazz);
    }
}
