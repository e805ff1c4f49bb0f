package com.chuanglan.shanyan_sdk;

/**
 * Declares no members, and as final it cannot be extended.
 */
public final class EmptyStub {
}
