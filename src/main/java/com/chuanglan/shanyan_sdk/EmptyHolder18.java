/*
 * Declares a final class that has no fields or methods of its own.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyHolder18 {
}
