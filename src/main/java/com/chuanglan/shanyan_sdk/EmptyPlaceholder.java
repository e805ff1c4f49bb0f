/*
 * Final class with no members, fields or behaviour.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyPlaceholder {
}
