/*
 * Wraps Arrays.asList, returning a fixed-size list backed by the given array.
 */
package com.chuanglan.shanyan_sdk;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils2 {
    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
