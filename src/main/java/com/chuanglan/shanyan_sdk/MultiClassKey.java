package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.util.Util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A Key for a Map that uses up to three Classes as the key.
 * 用于以多个类作为键的映射的键。
 */
public class MultiClassKey {
    /**
     * The fields are public and mutable. Changing them while the key is in a hash map changes
     * hashCode and loses the entry.
     */
    public Class<?> firstClass;
    public Class<?> secondClass;
    public Class<?> thirdClass;

    /**
     * Empty constructor.
     * 空构造函数
     */
    public MultiClassKey() {
    }

    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second,
                         @Nullable Class<?> third) {
        setClasses(first, second, third);
    }

    /**
     * Sets the classes to create a key that represents an Object relevant to those classes.
     *
     * @param first  first class
     * @param second second class
     * @param third  third class, may be null
     */
    public void setClasses(@NonNull Class<?> first, @NonNull Class<?> second,
                           @Nullable Class<?> third) {
        firstClass = first;
        secondClass = second;
        thirdClass = third;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires an exact class match, so an instance of a subclass is never equal to a
        // MultiClassKey.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        MultiClassKey that = (MultiClassKey) object;

        // firstClass and secondClass must be set. A key from the empty constructor throws
        // NullPointerException here and in hashCode.
        if (!firstClass.equals(that.firstClass)) {
            return false;
        }
        return secondClass.equals(that.secondClass)
                && Util.bothNullOrEqual(thirdClass, that.thirdClass);
    }

    @Override
    public int hashCode() {
        int result = firstClass.hashCode();
        result = 31 * result + secondClass.hashCode();
        // A null third class hashes as 0. For example, first hash 1 and second hash 2 give
        // (31*1+2)*31+0 = 1023.
        result = 31 * result + (thirdClass != null ? thirdClass.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MultiClassKey{" + "first=" + firstClass + ", second=" + secondClass + '}';
    }
}
