/*
 * Empty final class with no members and no behavior.
 */
package com.chuanglan.shanyan_sdk;

public final class PlaceholderFour4 {
}
