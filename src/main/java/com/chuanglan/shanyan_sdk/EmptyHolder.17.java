package com.chuanglan.shanyan_sdk;

/**
 * Has no members; only the implicit public constructor exists.
 */
public final class EmptyHolder {
}
