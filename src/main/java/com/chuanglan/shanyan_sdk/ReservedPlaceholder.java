/*
 * Declares an empty final class; only the implicit no-argument constructor exists.
 */
package com.chuanglan.shanyan_sdk;

public final class ReservedPlaceholder {
}
