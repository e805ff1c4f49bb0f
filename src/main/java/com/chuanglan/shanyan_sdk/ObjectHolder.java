/*
 * Wraps any non-null object through the of factory, which builds an IdentifierValue; getValue
 * returns the object.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.auto.value.AutoValue;

/**
 * A holder for a {@link Object}.
 */
@AutoValue
@RequiresApi(21)
public abstract class ObjectHolder {

    @NonNull
    public static ObjectHolder of(@NonNull Object value) {
        return new IdentifierValue(value);
    }

    @NonNull
    public abstract Object getValue();
}
