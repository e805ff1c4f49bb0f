package com.chuanglan.shanyan_sdk;

/**
 * Final and memberless: it cannot be extended and holds no state.
 */
public final class EmptyHolder {
}
