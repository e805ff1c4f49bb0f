/*
 * Declares an empty final class that holds no state or methods.
 */
package com.chuanglan.shanyan_sdk;

public final class PlaceholderTwo {
}
