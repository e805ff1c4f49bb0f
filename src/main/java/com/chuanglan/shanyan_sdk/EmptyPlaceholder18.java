/*
 * A final class with no members, holding no state or behavior.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyPlaceholder18 {
}
