/*
 * Declares an empty final class with no members of its own.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyHolderFive {
}
