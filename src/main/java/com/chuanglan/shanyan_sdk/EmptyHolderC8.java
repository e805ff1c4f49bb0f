/*
 * Empty final class: no state, no behavior, nothing to call.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyHolderC8 {
}
