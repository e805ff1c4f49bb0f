/*
 * Declares a final class with no declared fields or methods.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyHelper2 {
}
