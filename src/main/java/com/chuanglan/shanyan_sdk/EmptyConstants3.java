/*
 * Declares an empty final class with no members and no behaviour.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyConstants3 {
}
