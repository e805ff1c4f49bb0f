/*
 * Declares an empty final class; nothing is defined inside it.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyHolderTwo {
}
