/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyUtils3 {
}
