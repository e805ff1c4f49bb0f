/*
 * Five constants with no fields or methods; their ordinals run 0 to 4 in the order declared.
 */
package com.chuanglan.shanyan_sdk;

public enum BackpressureStrategy {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}
