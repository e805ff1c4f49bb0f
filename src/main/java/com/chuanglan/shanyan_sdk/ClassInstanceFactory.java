/*
 * Implements DecoderFactory by reflectively creating a fresh instance of the stored class on every
 * make() call.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

import com.luck.picture.lib.widget.longimage.DecoderFactory;

public class ClassInstanceFactory<T> implements DecoderFactory<T> {
    public final Class<? extends T> instanceType;

    public ClassInstanceFactory(@NonNull Class<? extends T> instanceType) {
        this.instanceType = instanceType;
    }

    @Override
    public T make() throws IllegalAccessException, InstantiationException {
        // Needs an accessible no-argument constructor on instanceType; otherwise the reflective
        // call throws.
        return instanceType.newInstance();
    }
}
