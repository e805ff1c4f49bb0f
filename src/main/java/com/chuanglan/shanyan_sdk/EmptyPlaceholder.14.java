package com.chuanglan.shanyan_sdk;

/**
 * Final class with no fields or methods.
 */
public final class EmptyPlaceholder {
}
