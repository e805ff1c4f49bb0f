package com.chuanglan.shanyan_sdk;

/**
 * Final class with no members; it holds no state.
 */
public final class EmptyHolder {
}
