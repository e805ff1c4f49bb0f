/*
 * Maps between plain objects and org.json.alipay.b by reflection. a(Object, Type) builds the
 * target class with its no-argument constructor. It then walks that class and each superclass up
 * to Object, filling non-static fields that pass the check on the input, with values converted by
 * JsonConverters.convertValue. a(Object) walks the same chain and collects non-static, non-null
 * field values, made JSON-compatible by JsonSerializer.toJsonCompatible, into a name-sorted
 * TreeMap. Reflection failures are rethrown unchanged through sneakyThrow.
 */
package com.chuanglan.shanyan_sdk;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

public final class ReflectiveSerializer implements com.alipay.sdk.m.g.i, com.alipay.sdk.m.g.j {

    @Override
    public Object a(Object object, Type type) {
        // Only inputs whose class is exactly org.json.alipay.b are handled; subclasses and every
        // other type return null.
        if (object.getClass().equals(org.json.alipay.b.class)) {
            org.json.alipay.b jsonObject = (org.json.alipay.b) object;
            // The target type must be a raw Class. A generic type such as List<String> fails this
            // cast with ClassCastException.
            Class clazz = (Class) type;
            Object instance;
            try {
                // This needs an accessible no-argument constructor. Any failure, including checked
                // reflection exceptions, is rethrown unwrapped.
                instance = clazz.newInstance();
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }

            // Fields are visited from the concrete class upward. A name declared in both a
            // subclass and a superclass is written into both fields.
            while (clazz.equals(Object.class)==false){



                Field[] declaredFields = clazz.getDeclaredFields();
                if (declaredFields == null || declaredFields.length <= 0)
                {
                    clazz = clazz.getSuperclass();
                    continue;
                }
                for (Field field : declaredFields)
                {
                    String fieldName = field.getName();
                    Type fieldType = field.getGenericType();

                    // Only non-static fields whose names the input reports are set; the rest keep their
                    // constructor values.
                    if (jsonObject.b(fieldName) && !Modifier.isStatic(field.getModifiers()))
                    {
                        try
                        {
                            // Opening access lets private and final instance fields be written as
                            // well.
                            field.setAccessible(true);
                            field.set(instance, JsonConverters.convertValue(jsonObject.a(fieldName), fieldType));
                        } catch (Throwable e) {
                            throw sneakyThrow(e);
                        }
                    }
                }

                clazz = clazz.getSuperclass();
            }
            return instance;
        }
        return null;
    }


    @Override
    public boolean a(Class<?> clazz) {
        // Every class is accepted, including null.
        return true;
    }

    @Override
    public Object a(Object object) {
        Object value;

        try {
            // TreeMap keeps keys in alphabetical order. Because put replaces, a superclass field
            // with the same name as a subclass field overwrites the subclass value whenever its
            // own value is non-null.
            Map map = new TreeMap();

            Class clazz = object.getClass();

            while (!clazz.equals(Object.class)){


                    Field[] declaredFields = clazz.getDeclaredFields();
                    if (declaredFields != null && declaredFields.length > 0)
                    {
                        for (Field field : declaredFields)
                        {
                            value=null;
                            // this$0 is the field an inner class uses to reach its enclosing
                            // instance. Skipping it keeps the outer object out of the map.
                            if ((field != null) && (!"this$0".equals(field.getName())) && !Modifier.isStatic(field.getModifiers()))
                            {
                                boolean accessible = field.isAccessible();
                                field.setAccessible(true);
                                Object fieldValue = field.get(object);
                                if (fieldValue != null)
                                {
                                    field.setAccessible(accessible);
                                    value = JsonSerializer.toJsonCompatible(fieldValue);
                                }
                            }
                            // Null values are left out, so a null field and a missing field
                            // produce the same map.
                            if (value!=null) {
                                map.put(field.getName(), value);
                            }
                        }
                    }

                    clazz = clazz.getSuperclass();
            }

            return map;
        }
        catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions pass through without being declared. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e); the method
        // never returns.
        throw (T) thrown;
    }


}
