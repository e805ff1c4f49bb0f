package com.chuanglan.shanyan_sdk;

import java.util.Collection;

/**
 * Emptiness tests for lists that may be null.
 */
public final class CollectionEmptyChecks {

    /** True when the collection is null or has no elements. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** True when the collection holds at least one element. */
    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
