/*
 * Final class that declares no members and holds no state.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyPlaceholder6 {
}
