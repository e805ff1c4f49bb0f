/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.chuanglan.shanyan_sdk;

public final class PlaceholderFive2 {
}
