package com.chuanglan.shanyan_sdk;

/**
 * Has no fields or methods, and being final, it cannot be subclassed.
 */
public final class EmptyPlaceholder {
}
