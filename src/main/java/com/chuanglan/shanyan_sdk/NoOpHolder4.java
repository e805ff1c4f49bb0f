/*
 * Declares an empty final class with no fields or methods.
 */
package com.chuanglan.shanyan_sdk;

public final class NoOpHolder4 {
}
