package com.chuanglan.shanyan_sdk;

/**
 * Declares no members and, being final, cannot be subclassed.
 */
public final class EmptyHolderThree {
}
