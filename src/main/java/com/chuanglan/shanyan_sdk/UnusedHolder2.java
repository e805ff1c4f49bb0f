/*
 * Declares an empty final class with no members, so it holds no state and cannot be subclassed.
 */
package com.chuanglan.shanyan_sdk;

public final class UnusedHolder2 {
}
