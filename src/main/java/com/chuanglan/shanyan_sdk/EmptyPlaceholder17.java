/*
 * Declares an empty final class that has no members.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyPlaceholder17 {
}
