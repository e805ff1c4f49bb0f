/*
 * Final class without members, so there is nothing to configure.
 */
package com.chuanglan.shanyan_sdk;

public final class EmptyHolderD4 {
}
