/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.chuanglan.shanyan_sdk;

public final class BindingUtils {
}
