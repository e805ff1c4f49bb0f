package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.functions.Supplier;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton supplier that returns a new HashMap instance each time it is
 * called.
 */
public enum HashMapSupplier implements Supplier<Map<Object, Object>> {
    INSTANCE;

    /**
     * The unchecked cast holds because get() always returns a new empty map, and an empty map fits
     * any key and value types.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <K, V> Supplier<Map<K, V>> asSupplier() {
        return (Supplier) INSTANCE;
    }

    @Override
    public Map<Object, Object> get() {
        return new HashMap<Object, Object>();
    }
}
