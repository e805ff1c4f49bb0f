/*
 * Converter that turns a JSON array value of type org.json.alipay.a into a HashSet, converting
 * each element with JsonConverters to the set's declared element type. a(Class) accepts any Set
 * type.
 */
package com.chuanglan.shanyan_sdk;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class JsonSetAdapter implements com.alipay.sdk.m.g.i {
    @Override
    public final Object a(Object value, Type type) {
        // The class must match exactly, so any other value type, including a subclass, yields
        // null.
        if (!value.getClass().equals(org.json.alipay.a.class)) {
            return null;
        } else {
            org.json.alipay.a array = (org.json.alipay.a) value;
            Collection<Object> result = new HashSet<>();
            // A raw Set with no type argument converts its elements as Object. Equal converted
            // elements collapse into one entry of the HashSet.
            Type elementType = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0]
                    : Object.class;
            for (int index = 0; index < array.a(); index++) {
                result.add(JsonConverters.convertValue(array.a(index), elementType));
            }
            return result;
        }
    }

    @Override
    public final boolean a(Class<?> clazz) {
        return Set.class.isAssignableFrom(clazz);
    }
}
