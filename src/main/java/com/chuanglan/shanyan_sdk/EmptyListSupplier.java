/*
 * Lets one enum constant serve as both an RxJava Supplier and a Function that produce empty lists;
 * the generic factories cast it to whatever element type the caller needs.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.ArrayList;
import java.util.List;

/**
 * Enumeration singleton which allows casting a function to Supplier&lt;List&lt;T&gt;&gt; and Function&lt;Object, List&lt;T&gt;&gt;.
 */
public enum EmptyListSupplier implements Supplier<List<Object>>, Function<Object, List<Object>> {
    INSTANCE;
    @SuppressWarnings("unchecked")
    public static <T, O> Function<O, List<T>> emptyListFunction() {
        return (Function)INSTANCE;
    }
    @SuppressWarnings("unchecked")
    public static <T> Supplier<List<T>> emptyListSupplier() {
        return (Supplier)INSTANCE;
    }
    @Override
    public List<Object> apply(Object t) {
        return new ArrayList<Object>();
    }
    @Override
    public List<Object> get() {
        return new ArrayList<Object>();
    }
}
