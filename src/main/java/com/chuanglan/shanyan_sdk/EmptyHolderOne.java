/*
 * Declares an empty final class that has no members at all.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyHolderOne {
}
