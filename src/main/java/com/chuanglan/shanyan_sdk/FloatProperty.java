package com.chuanglan.shanyan_sdk;

/**
 * A named read and write of a float value on an object of type T.
 */
public abstract class FloatProperty<T> {

    public final String name;

    public FloatProperty(String name) {
        this.name = name;
    }

    public abstract void setValue(T object, float value);

    public abstract float getValue(T object);
}
