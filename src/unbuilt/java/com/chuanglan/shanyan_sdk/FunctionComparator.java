/*
 * Comparator that hands the wrapped two-argument Kotlin function and both objects to f.b and
 * returns that result as the ordering.
 */
package com.chuanglan.shanyan_sdk;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public class FunctionComparator implements Comparator {

    public final Function2 function;

    public FunctionComparator(Function2 function) {
        this.function = function;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return kotlin.reflect.jvm.internal.f.b(function, o1, o2);
    }
}
