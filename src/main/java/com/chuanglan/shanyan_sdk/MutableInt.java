package com.chuanglan.shanyan_sdk;

import java.io.Serializable;

/**
 * A mutable <code>int</code> wrapper.
 */
public final class MutableInt implements Serializable {

    /**
     * Returns the value of this MutableInt as a string.
     *
     * @return the numeric String value of this object.
     */
    @Override
    public String toString() {
        // Reads the field without locking. A value of 42 prints as "42".
        return String.valueOf(this.value);
    }

    /**
     * The mutable value.
     */
    public int value;

}
