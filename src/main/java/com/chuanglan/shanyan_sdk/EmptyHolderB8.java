/*
 * An empty final class; it defines no state and no behavior.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyHolderB8 {
}
