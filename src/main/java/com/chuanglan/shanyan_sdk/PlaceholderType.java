/*
 * Empty final class with no members, carrying no state or behavior.
 */
package com.chuanglan.shanyan_sdk;

public final class PlaceholderType {
}
