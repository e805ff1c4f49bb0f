/*
 * Empty final class with no members; it declares only a type name.
 */
package com.chuanglan.shanyan_sdk;

public final class PlaceholderHolder16 {
}
