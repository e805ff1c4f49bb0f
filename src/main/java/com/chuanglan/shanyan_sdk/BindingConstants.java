/*
 * Declares an empty final class with no fields, methods or constants.
 */
package com.chuanglan.shanyan_sdk;

public final class BindingConstants {
}
