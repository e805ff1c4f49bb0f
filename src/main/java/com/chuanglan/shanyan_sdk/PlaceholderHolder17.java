/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.chuanglan.shanyan_sdk;

public final class PlaceholderHolder17 {
}
