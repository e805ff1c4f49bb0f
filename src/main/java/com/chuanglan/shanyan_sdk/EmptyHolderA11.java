/*
 * Final class with no members, so it offers nothing to call.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyHolderA11 {
}
