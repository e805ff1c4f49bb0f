/*
 * Declares an empty final class with no members that cannot be subclassed.
 */
package com.chuanglan.shanyan_sdk;

public final class UtilsHolder {
}
