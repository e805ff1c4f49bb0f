/*
 * Enum with two constants, GESTURE and METHOD, and no other members.
 */
package com.chuanglan.shanyan_sdk;

public enum VerifyMode {
    GESTURE,
    METHOD
}
