/*
 * Wraps a non-null object as an ObjectHolder whose equality, hash and text form all come from the
 * wrapped value.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

public final class IdentifierValue extends ObjectHolder {
    public final Object value;

    /**
     * Rejects null with NullPointerException, so getValue, equals and hashCode can dereference
     * value without checks.
     */
    public IdentifierValue(Object value) {
        if (value != null) {
            this.value = value;
            return;
        }
        throw new NullPointerException("Null value");
    }

    @Override
    @NonNull
    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal to any ObjectHolder with an equal value, not only to another IdentifierValue.
        if (o instanceof ObjectHolder) {
            ObjectHolder that = (ObjectHolder) o;
            return this.value.equals(that.getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Identifier{value=" + this.value + "}";
    }
}
