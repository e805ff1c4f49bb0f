/*
 * Converts Java arrays in both directions. One method walks any array reflectively into a List of
 * JSON-compatible items. The other accepts only an org.json.alipay.a instance and rebuilds an
 * array of the requested class element by element. a(Class) claims every array class.
 */
package com.chuanglan.shanyan_sdk;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ArrayTypeAdapter implements com.alipay.sdk.m.g.i, com.alipay.sdk.m.g.j {

    @Override
    public final Object a(Object value) {
        // Reflective access accepts object and primitive arrays alike; primitive elements
        // are boxed.
        List list = new ArrayList<>();
        // Array.getLength throws IllegalArgumentException when value is not an array, so callers
        // must pass arrays only.
        int length = Array.getLength(value);

        for (int index = 0; index < length; ++index) {
            Object item = Array.get(value, index);
            list.add(JsonSerializer.toJsonCompatible(item));
        }

        return list;
    }

    @Override
    public final Object a(Object value, Type type) {
        // This is an exact class match: a subclass instance is not accepted and yields null
        // instead of a conversion.
        if (!value.getClass().equals(org.json.alipay.a.class)) {
            return null;
        } else {
            org.json.alipay.a jsonArray = (org.json.alipay.a) value;
            // Only plain array classes are supported; the cast below also requires type to be a
            // Class.
            if (type instanceof GenericArrayType) {
                throw new IllegalArgumentException("Does not support generic array!");
            } else {
                Class componentType = ((Class) type).getComponentType();
                int length = jsonArray.a();
                Object result = Array.newInstance(componentType, length);

                for (int index = 0; index < length; ++index) {
                    Object element = jsonArray.a(index);
                    Object converted = JsonConverters.convertValue(element, componentType);
                    Array.set(result, index, converted);
                }

                return result;
            }
        }
    }

    @Override
    public final boolean a(Class<?> type) {
        return type.isArray();
    }
}
