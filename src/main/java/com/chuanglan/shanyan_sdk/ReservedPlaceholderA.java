/*
 * Declares an empty final class with no fields, methods or explicit constructors.
 */
package com.chuanglan.shanyan_sdk;

public final class ReservedPlaceholderA {
}
