/*
 * Empty final class; it declares no members and does nothing.
 */
package com.chuanglan.shanyan_sdk;

public final class PlaceholderZero {
}
