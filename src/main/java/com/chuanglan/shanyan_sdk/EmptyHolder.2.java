package com.chuanglan.shanyan_sdk;

/**
 * Final class with no fields or methods; nothing to initialise.
 */
public final class EmptyHolder {
}
