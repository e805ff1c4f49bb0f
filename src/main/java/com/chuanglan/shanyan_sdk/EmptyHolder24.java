/*
 * Declares a final class with no members.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyHolder24 {
}
