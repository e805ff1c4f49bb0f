package com.chuanglan.shanyan_sdk;

/**
 * Final with no members, so an instance carries no state.
 */
public final class EmptyHolder {
}
