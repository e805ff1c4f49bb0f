/*
 * Pass-through converter: both a overloads return their first argument unchanged, ignoring any
 * type, and the class check defers entirely to an external static a method.
 */
package com.chuanglan.shanyan_sdk;

import java.lang.reflect.Type;

/**
 * 非拦截式, 返回原对象
 */
public final class PassthroughConverter implements com.alipay.sdk.m.g.i, com.alipay.sdk.m.g.j {

    /**
     * 期望第一个入参在返回时不变
     */
    @Override
    public final Object a(Object from) {
        return from;
    }

    /**
     * 期望第一个入参在返回时不变
     */
    @Override
    public final Object a(Object from, Type fromType) {
        return from;
    }

    @Override
    public final boolean a(Class<?> srcClass) {
        return com.alipay.sdk.m.h.a.a(srcClass);
    }
}
