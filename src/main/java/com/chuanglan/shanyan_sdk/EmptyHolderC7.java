/*
 * Declares a final class with no members, so it cannot be extended.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyHolderC7 {
}
